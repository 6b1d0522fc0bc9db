package com.ixvirex.mjpet.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ixvirex.mjpet.databinding.PreferenceBinding;
import com.ixvirex.mjpet.model.bean.ReadPreferenceInfo;
import com.ixvirex.mjpet.model.remote.ApiService;
import com.ixvirex.mjpet.utils.PrefsUtils;
import com.ixvirex.mjpet.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Reading preference from the settings. The choices are the reader groups' categories
 * (getReadPreferences: one ReadPreferenceInfo per group, tag 0 男生, 1 女生, 2 图书). The picked
 * ids are kept (prefs READ_PREFERENCE) and picked again on the next visit, and the group they fall
 * in becomes "user_sex" (1 男生, 2 女生, 3 for several groups or books), which the book store's
 * requests carry.
 */
public class PreferenceActivity extends AppCompatActivity {
    private static final String TAG = "PreferenceActivity";
    private static final String[] GROUP_NAMES = {"男生", "女生", "图书"};

    private PreferenceBinding binding;
    private final List<ReadPreferenceInfo> groups = new ArrayList<>();
    /** The list's rows: a group's name (String), then its choices. */
    private final List<Object> rows = new ArrayList<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PreferenceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backButton.setOnClickListener(v -> finish());
        binding.contentList.setLayoutManager(new LinearLayoutManager(this));
        binding.contentList.setAdapter(new ChoiceAdapter());
        binding.tvBtn.setOnClickListener(v -> save());
        load();
    }

    private static String groupName(int tag) {
        return tag >= 0 && tag < GROUP_NAMES.length ? GROUP_NAMES[tag] : "";
    }

    private void load() {
        Set<Long> kept = new HashSet<>();
        String saved = PrefsUtils.getInstance().getString("READ_PREFERENCE");
        if (!TextUtils.isEmpty(saved)) {
            for (long id : new Gson().fromJson(saved, long[].class)) {
                kept.add(id);
            }
        }
        disposables.add(ApiService.getInstance().getReadPreferences()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    if (value == null || value.status != 200 || value.data == null) {
                        ToastUtils.showToast(this, "加载失败", Toast.LENGTH_SHORT);
                        return;
                    }
                    groups.addAll(value.data);
                    for (ReadPreferenceInfo group : groups) {
                        rows.add(groupName(group.getTag()));
                        for (ReadPreferenceInfo.ReadPreListBean choice : group.getList()) {
                            choice.setSelect(kept.contains(choice.getId()));
                            rows.add(choice);
                        }
                    }
                    binding.contentList.getAdapter().notifyDataSetChanged();
                }, e -> {
                    Log.i(TAG, "getReadPreferences onError e=" + e);
                    ToastUtils.showToast(this, "加载失败，请检查网络", Toast.LENGTH_SHORT);
                }));
    }

    private void save() {
        List<Long> ids = new ArrayList<>();
        Set<Integer> tags = new HashSet<>();
        for (ReadPreferenceInfo group : groups) {
            for (ReadPreferenceInfo.ReadPreListBean choice : group.getList()) {
                if (choice.isSelect()) {
                    ids.add(choice.getId());
                    tags.add(group.getTag());
                }
            }
        }
        if (ids.isEmpty()) {
            ToastUtils.showToast(this, "请至少选择一项", Toast.LENGTH_SHORT);
            return;
        }
        PrefsUtils.getInstance().putString("READ_PREFERENCE", new Gson().toJson(ids));
        int tag = tags.iterator().next();
        UserSexManager.getInstance().saveUserSex(this, tags.size() == 1 && tag < 2 ? String.valueOf(tag + 1) : "3");
        ToastUtils.showToast(this, "保存成功", Toast.LENGTH_SHORT);
        finish();
    }

    /** A group's name as a bold title, a choice as a check box. */
    private class ChoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            return rows.get(position) instanceof String ? 0 : 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = viewType == 0 ? new TextView(parent.getContext()) : new CheckBox(parent.getContext());
            int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
            view.setPadding(pad, pad, pad, viewType == 0 ? 0 : pad);
            view.setTextSize(15);
            if (viewType == 0) {
                view.setTypeface(Typeface.DEFAULT_BOLD);
            }
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Object row = rows.get(position);
            if (row instanceof String) {
                ((TextView) holder.itemView).setText((String) row);
                return;
            }
            ReadPreferenceInfo.ReadPreListBean choice = (ReadPreferenceInfo.ReadPreListBean) row;
            CheckBox box = (CheckBox) holder.itemView;
            box.setOnCheckedChangeListener(null);
            box.setText(choice.getName());
            box.setChecked(choice.isSelect());
            box.setOnCheckedChangeListener((button, checked) -> choice.setSelect(checked));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }
}
