/*
 * Lookups go from tag to layout id through LayoutIdMap and from variable id to name through
 * BindingVariableMap. A binding is built by reflection from the tag's name rather than picked from
 * a fixed list of layouts. The base-adapters mapper is the only dependency listed.
 */
package com.ralterix.videogallery;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

/**
 * The app's data-binding mapper, joining its two tables: LayoutIdMap (tag -> layout) and BindingVariableMap
 * (variable id -> name). A processed layout "layout/&lt;name&gt;_0" is bound by databinding.&lt;Name&gt;BindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // A tag that maps to another layout, or to none, gives null rather than a binding.
        if (!Integer.valueOf(layoutId).equals(LayoutIdMap.LAYOUT_IDS.get(tag))) {
            return null;
        }
        // The "layout/" prefix and the last two characters ("_0") are cut off, so
        // "layout/activity_history_0" gives "activity_history".
        String name = tag.toString().substring("layout/".length(), tag.toString().length() - 2);
        StringBuilder className = new StringBuilder(getClass().getPackage().getName()).append(".databinding.");
        // Each underscore-separated part is capitalised, so "activity_history" becomes
        // com.ralterix.videogallery.databinding.ActivityHistoryBindingImpl.
        for (String part : name.split("_")) {
            className.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            // The class needs a (View, DataBindingComponent) constructor; a missing class or
            // constructor becomes an IllegalStateException naming the tag.
            return (ViewDataBinding) Class.forName(className.append("BindingImpl").toString())
                    .getConstructor(View.class, DataBindingComponent.class).newInstance(view, component);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no binding for " + tag, e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts bound from several root views get no binding from this mapper.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer id = tag == null ? null : LayoutIdMap.LAYOUT_IDS.get(tag);
        // A null or unknown tag gives 0.
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BindingVariableMap.VARIABLE_NAMES.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
