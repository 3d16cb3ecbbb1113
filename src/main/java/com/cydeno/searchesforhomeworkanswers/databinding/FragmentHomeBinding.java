/*
 * Declares the binding type for the fragment_home layout. It holds final references to eleven
 * views from that layout, plus two bindable variables: a HomeFragment page and a HomeViewModel.
 * Its static factories inflate or bind the layout. Callers get an instance from inflate or bind,
 * then assign the variables through the abstract setters, and the subclass decides how those
 * changes reach the views. The short factories supply DataBindingUtil's default component and
 * forward to the overloads that take one.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.searchesforhomeworkanswers.R;
import com.cydeno.searchesforhomeworkanswers.main.fragment.HomeFragment;
import com.cydeno.searchesforhomeworkanswers.main.vm.HomeViewModel;
import com.cydeno.searchesforhomeworkanswers.widget.LocaleBannerView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final TextView angleMeasure;
    @NonNull
    public final LocaleBannerView banner;
    @NonNull
    public final TextView calculator;
    @NonNull
    public final LinearLayout examRestore;
    @NonNull
    public final LinearLayout homeLayout;
    @NonNull
    public final ImageView me;
    @NonNull
    public final ImageView receiveImage;
    @NonNull
    public final TextView straightEdgeTool;
    @NonNull
    public final Space topSpace;
    @NonNull
    public final ImageView vipIcon1;
    @NonNull
    public final LinearLayout workCorrection;
    /**
     * Set through setPage and null until then; getPage returns it as is.
     */
    @Bindable
    protected HomeFragment mPage;
    @Bindable
    protected HomeViewModel mViewModel;

    /**
     * Each view argument is stored unchanged in its matching final field, so these references stay
     * fixed for the binding's life.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView angleMeasure,
            LocaleBannerView banner, TextView calculator, LinearLayout examRestore, LinearLayout homeLayout,
            ImageView me, ImageView receiveImage, TextView straightEdgeTool, Space topSpace, ImageView vipIcon1,
            LinearLayout workCorrection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.angleMeasure = angleMeasure;
        this.banner = banner;
        this.calculator = calculator;
        this.examRestore = examRestore;
        this.homeLayout = homeLayout;
        this.me = me;
        this.receiveImage = receiveImage;
        this.straightEdgeTool = straightEdgeTool;
        this.topSpace = topSpace;
        this.vipIcon1 = vipIcon1;
        this.workCorrection = workCorrection;
    }

    public abstract void setPage(@Nullable HomeFragment page);

    @Nullable
    public HomeFragment getPage() {
        return mPage;
    }

    /**
     * The matching getter returns whatever the subclass setter stored, so a null argument leaves
     * getViewModel returning null.
     */
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_home and returns its binding; when
        // attachToRoot is false, the root, if any, only supplies layout parameters.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false means the inflated view is not attached and takes no layout
        // parameters from a parent.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated; the cast assumes the view came from
        // fragment_home.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
