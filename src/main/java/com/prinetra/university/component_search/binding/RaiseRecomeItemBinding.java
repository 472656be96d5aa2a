/*
 * Looks up the item's four views once by id in the constructor and exposes them as final fields
 * for callers to fill. With no variables or observed fields, executeBindings does nothing,
 * hasPendingBindings stays false and setVariable refuses any id.
 */
package com.prinetra.university.component_search.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_search.R;

/**
 * Binding of search_raise_item_recome: a score-raising video's cover, title, knowledge points and
 * plays. No variables.
 */
public class RaiseRecomeItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvKnowledgeIds;
    @NonNull
    public final TextView tvNum;

    public RaiseRecomeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means there are no observed fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        ivIcon = root.findViewById(R.id.iv_icon);
        tvTitle = root.findViewById(R.id.tv_title);
        tvKnowledgeIds = root.findViewById(R.id.tv_knowledge_ids);
        tvNum = root.findViewById(R.id.tv_num);
        // Clears the tag the root carried in the layout, then setRootTag stores this binding on
        // the root so the binding can be found from the view.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
