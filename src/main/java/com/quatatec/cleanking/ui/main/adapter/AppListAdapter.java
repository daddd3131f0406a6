/*
 * Adapts a caller-owned list of PackageInfo into item_file_child rows showing icon, label and
 * versionName. When a set of checked package names is given, a tap toggles the name in that same
 * set and calls onCheck, so the caller reads the selection from its own set. Redrawing the row's
 * check is left to onCheck or a later bind.
 */
package com.quatatec.cleanking.ui.main.adapter;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.cleanking.R;

import java.util.List;
import java.util.Set;

/**
 * A list of installed apps, each with its icon, name and version. Given the set of checked packages, each row
 * has a check: a tap checks or unchecks the app and runs onCheck; without it, the rows have no check.
 */
public class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<PackageInfo> apps;
    /**
     * Package names. When this is null checking is off, onCheck is never called and may itself be
     * null.
     */
    public final Set<String> checked;
    public final Runnable onCheck;

    public AppListAdapter(List<PackageInfo> apps, Set<String> checked, Runnable onCheck) {
        this.apps = apps;
        this.checked = checked;
        this.onCheck = onCheck;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An anonymous ViewHolder is enough here because each bind looks its views up again with
        // findViewById.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file_child, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PackageInfo app = apps.get(position);
        View item = holder.itemView;
        PackageManager pm = item.getContext().getPackageManager();
        ((ImageView) item.findViewById(R.id.iv_thumb)).setImageDrawable(app.applicationInfo.loadIcon(pm));
        ((TextView) item.findViewById(R.id.tv_name)).setText(app.applicationInfo.loadLabel(pm));
        ((TextView) item.findViewById(R.id.tv_size)).setText(app.versionName);
        View check = item.findViewById(R.id.iv_check);
        // Visibility is set on every bind because rows are recycled.
        check.setVisibility(checked == null ? View.GONE : View.VISIBLE);
        if (checked == null) {
            return;
        }
        check.setSelected(checked.contains(app.packageName));
        item.setOnClickListener(v -> {
            // remove returns false when the name was absent, so one call unchecks a checked app
            // and otherwise checks it: a first tap adds the app and a second tap removes it.
            if (!checked.remove(app.packageName)) {
                checked.add(app.packageName);
            }
            onCheck.run();
        });
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }
}
