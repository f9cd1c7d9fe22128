// Stand-in for the RongCloud IM kit's ConversationListFragment: a plain fragment (the list UI is the vendor's).
package io.rong.imkit.fragment;

import android.net.Uri;

import androidx.fragment.app.Fragment;

public class ConversationListFragment extends Fragment {
    /** Which conversation types the list shows, and whether each is aggregated. */
    private Uri uri;

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
