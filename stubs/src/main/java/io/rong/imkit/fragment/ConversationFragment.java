// Stand-in for the RongCloud IM kit's ConversationFragment: a plain fragment (the chat UI is the vendor's).
package io.rong.imkit.fragment;

import androidx.fragment.app.Fragment;

public class ConversationFragment extends Fragment {
}
