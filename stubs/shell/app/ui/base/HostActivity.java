package shell.app.ui.base;

import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for the novel SDK's base activity of its screens (not in the tree): an AndroidX
 * FragmentActivity, so the reader's menus (fragments) can show in it.
 */
public class HostActivity extends FragmentActivity {
}
