package support.compat.fragment.base;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the novel SDK's reader menu fragment base (not in the tree): an AndroidX Fragment.
 */
public class BaseMenuFragment extends Fragment {
}
