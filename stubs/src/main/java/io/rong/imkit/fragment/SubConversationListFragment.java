// Stand-in for the RongCloud IM kit's SubConversationListFragment: a plain fragment (the chat UI is the vendor's).
package io.rong.imkit.fragment;

import androidx.fragment.app.Fragment;

public class SubConversationListFragment extends Fragment {
}
