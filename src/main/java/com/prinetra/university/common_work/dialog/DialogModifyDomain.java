/*
 * Lets a debug build pick the server base URL at runtime and keeps it in the preferences store
 * named by PREF_NAME. A static block seeds the stored domain list when the class loads. onCreate
 * fills an input with the current domain and a list with every stored domain, and tapping a row
 * copies that row into the input. Confirm saves the input as the current domain, adds it to the
 * list and hands control to CommonUtils2.showLogoutDialog, whose callback closes this popup.
 * resolveCurrDomain is the read side, and the stored choice only applies when isDebug is true.
 */
package com.prinetra.university.common_work.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.ItemDomainBinding;
import com.prinetra.university.common_work.binding.ModifyDomainBinding;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class DialogModifyDomain extends CenterPopupView {
    /**
     * All three names point into one preferences file: DOMAINS_KEY holds the string set shown as
     * rows, and CURR_DOMAINS_KEY holds the single chosen domain.
     */
    public static final String PREF_NAME = "TEST_DOMAIN";
    public static final String DOMAINS_KEY = "DOMAINS";
    public static final String CURR_DOMAINS_KEY = "CURR_DOMAINS";

    public DialogModifyDomain(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.common_modify_domain;
    }

    static {
        // Runs once per class load, before any instance exists. The fixed entries go in first and
        // the stored entries after, so the LinkedHashSet keeps the fixed ones first and drops
        // stored copies of them. The merged set is written back, so the fixed entries are present
        // again on every load.
        Set<String> set = new LinkedHashSet<>();
        set.add("https://www.exam-portal.example:3380");
        set.add("http://203.0.113.10:52080");
        set.add("http://192.168.8.90");
        set.add("http://192.168.8.90:86");
        set.add("http://intranet.example:82");
        set.addAll(SPUtils.getInstance(PREF_NAME).getStringSet(DOMAINS_KEY, new LinkedHashSet<>()));
        SPUtils.getInstance(PREF_NAME).put(DOMAINS_KEY, set);
    }

    /**
     * Returns the stored choice only when isDebug is true, and falls back to defaultDomain if
     * nothing is stored yet. Example: with isDebug false the result is defaultDomain even after a
     * domain was saved.
     */
    public static String resolveCurrDomain(boolean isDebug, String defaultDomain) {
        if (isDebug) {
            return SPUtils.getInstance(PREF_NAME).getString(CURR_DOMAINS_KEY, defaultDomain);
        } else {
            return defaultDomain;
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ModifyDomainBinding binding = DataBindingUtil.bind(getPopupImplView());
        Context context = binding.getRoot().getContext();

        // "???" is the fallback shown when no domain has been saved. The confirm handler rejects
        // that same text, so the fallback is never written back as a domain.
        binding.domainInput.setText(SPUtils.getInstance(PREF_NAME).getString(CURR_DOMAINS_KEY, "???"));
        binding.confirmButton.setOnClickListener(new OnClickListener() {
            private final ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // trackViewOnClick below runs on every tap, including taps the debouncer rejects.
                if (debouncer.isValidClick(v)) {
                    String domain = binding.domainInput.getText().toString();
                    if (!TextUtils.isEmpty(domain) && !"???".equals(domain)) {
                        SPUtils.getInstance(PREF_NAME).put(CURR_DOMAINS_KEY, domain);
                        // The stored set is copied into a new LinkedHashSet before adding to it.
                        // Adding a domain that is already present leaves the set unchanged.
                        LinkedHashSet<String> set = new LinkedHashSet<>(SPUtils.getInstance(PREF_NAME).getStringSet(DOMAINS_KEY, new LinkedHashSet<>()));
                        set.add(domain);
                        SPUtils.getInstance(PREF_NAME).put(DOMAINS_KEY, set);
                        // The popup stays open until the dialog's callback runs. The message
                        // passed in says the app will restart so that the domain takes effect.
                        CommonUtils2.showLogoutDialog(v.getContext(), "将自动重启app使得域名设置生效", alertDialog -> {
                            DialogModifyDomain.this.dismiss();
                        });
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
        multiTypeAdapter.setLayoutId(R.layout.common_item_domain);
        multiTypeAdapter.setDefaultBinderProvider(new MultiTypeAdapter.BinderProvider() {
            @Override
            public MultiTypeAdapter.ItemBinder createBinder() {
                return new MultiTypeAdapter.ItemBinder() {
                    // Set in setBinding and then reused by prepare for whichever row this binder
                    // is currently showing.
                    private ItemDomainBinding itemBinding;

                    @Override
                    public void prepare(List<ItemModel> list, ItemModel item, int position) {
                        super.prepare(list, item, position);
                        String domain = item.getData().toString();
                        itemBinding.setDomain(domain);
                        // A new listener is attached on every prepare and captures this row's
                        // domain, so a recycled row writes its current domain into the input, not
                        // an earlier one.
                        itemBinding.getRoot().setOnClickListener(new OnClickListener() {
                            private final ClickDebouncer debouncer = new ClickDebouncer();

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                if (debouncer.isValidClick(v)) {
                                    binding.domainInput.setText(domain);
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        itemBinding = (ItemDomainBinding) binding;
                    }
                };
            }
        });
        binding.domainList.setLayoutManager(new LinearLayoutManager(context));
        binding.domainList.setAdapter(multiTypeAdapter);
        // This read happens after the static block has run, so the list holds the seeded entries
        // plus any domains confirmed earlier. The set's iteration order decides the row order.
        Set<String> stringSet = SPUtils.getInstance(PREF_NAME).getStringSet(DOMAINS_KEY, new LinkedHashSet<>());
        ArrayList<Object> list = new ArrayList<>(stringSet);
        multiTypeAdapter.setItems(ItemModel.wrapList(list));
        multiTypeAdapter.notifyDataSetChanged();
    }
}
