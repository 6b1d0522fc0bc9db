package compat.support.fragment.base;

import androidx.fragment.app.DialogFragment;

/**
 * Stand-in for the novel SDK's dialog fragment base (not in the tree): an AndroidX DialogFragment.
 */
public class BaseDialogFragment extends DialogFragment {
}
