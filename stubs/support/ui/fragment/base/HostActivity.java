package support.ui.fragment.base;

import android.content.Intent;

/**
 * Stand-in for the novel SDK's fragment host activity (the SDK's own fragment library is not in the tree):
 * what the SDK's fragments ask of the activity they run in, its intent. An {@link android.app.Activity}
 * that implements it needs no further code.
 */
public interface HostActivity {
    Intent getIntent();
}
