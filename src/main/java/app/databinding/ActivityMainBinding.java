/*
 * Declares the typed binding for the main activity layout. It holds final references to the
 * toolbar, the premium and upgrade views, the settings icon, the native container, the navigation
 * host and the progress bar, plus two bindable variables. Every static inflate and bind overload
 * ends in the base class's inflateInternal or bind with R.layout.activity_main. The concrete
 * subclass supplies setShowNativeBanner and setViewModel, and the getters read those fields back.
 */
package app.databinding;

import com.dravivel.cybersecurity.ethicalhacker.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dravivel.cybersecurity.ethicalhacker.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coursePremiumButton;

  @NonNull
  public final ImageView imageViewBestPrice;

  @NonNull
  public final ImageView imageViewDiamond;

  @NonNull
  public final ConstraintLayout premiumButton;

  @NonNull
  public final LinearLayout nativeContainer;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final ImageView settingsButton;

  @NonNull
  public final TextView textViewUpgrade;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Null until setShowNativeBanner or setVariable stores a value, so getShowNativeBanner may
   * return null.
   */
  @Bindable
  public Boolean mShowNativeBanner;

  /**
   * Null until setViewModel runs; the subclass reads it on each rebind and at click time, so
   * replacing it redirects later clicks too.
   */
  @Bindable
  public MainViewModel mViewModel;

  /**
   * Each view is stored as given, and _localFieldCount sizes the base class's table of observed
   * fields; the subclass passes 2.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coursePremiumButton, ImageView imageViewBestPrice, ImageView imageViewDiamond,
      ConstraintLayout premiumButton, LinearLayout nativeContainer,
      FragmentContainerView navHostFragment, ImageView settingsButton, TextView textViewUpgrade,
      Toolbar toolbar, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coursePremiumButton = coursePremiumButton;
    this.imageViewBestPrice = imageViewBestPrice;
    this.imageViewDiamond = imageViewDiamond;
    this.premiumButton = premiumButton;
    this.nativeContainer = nativeContainer;
    this.navHostFragment = navHostFragment;
    this.settingsButton = settingsButton;
    this.textViewUpgrade = textViewUpgrade;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
  }

  /**
   * This cast is unchecked, so root must come from R.layout.activity_main, the same layout every
   * inflate overload passes.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View root, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, root, R.layout.activity_main);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, through the two-argument overload further
    // down.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the returned views stay
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMainBinding)inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout detached, for the caller to place.
    return (ActivityMainBinding)inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View root) {
    // Fills in the default component, then goes through the deprecated overload's unchecked cast.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The implementation decides whether storing this value schedules a rebind.
   */
  public abstract void setShowNativeBanner(@Nullable Boolean showNativeBanner);

  @Nullable
  public Boolean getShowNativeBanner() {
    return mShowNativeBanner;
  }

  /**
   * The implementation stores the model and schedules the views to be refreshed from it.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }
}
