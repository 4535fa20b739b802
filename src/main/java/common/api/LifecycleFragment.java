package common.api;

import androidx.fragment.app.Fragment;

// 生命周期片段
public final class LifecycleFragment extends Fragment implements ActivityHost {
}
