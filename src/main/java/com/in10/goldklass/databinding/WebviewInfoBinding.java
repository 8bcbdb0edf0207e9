/*
 * Declares the data-binding type for a layout holding a WebView and a ProgressBar, exposing both
 * as final fields. Every inflate overload goes through inflateInternal with the webview_info
 * layout, and bind goes through the base class bind, so the concrete subclass instance is chosen
 * by the data binding library. The overloads that take no component pass DataBindingUtil's default
 * component.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.in10.goldklass.R;

public abstract class WebviewInfoBinding extends ViewDataBinding {
   public final ProgressBar progressBar;

   public final WebView webview;

   /**
    * Receives views already found by the subclass, plus the number of observable fields it tracks,
    * which the base class uses to size its per-field listener storage.
    */
   protected WebviewInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
         ProgressBar progressBar, WebView webview) {
      super(_bindingComponent, _root, _localFieldCount);
      this.progressBar = progressBar;
      this.webview = webview;
   }

   @NonNull
   public static WebviewInfoBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static WebviewInfoBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<WebviewInfoBinding>inflateInternal(inflater, R.layout.webview_info, root, attachToRoot, component);
   }

   @NonNull
   public static WebviewInfoBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static WebviewInfoBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable Object component) {
      // Passes a null parent and false, so the returned binding's root is never attached to any
      // view group.
      return ViewDataBinding.<WebviewInfoBinding>inflateInternal(inflater, R.layout.webview_info, null, false, component);
   }

   @NonNull
   public static WebviewInfoBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static WebviewInfoBinding bind(@NonNull View view, @Nullable Object component) {
      return (WebviewInfoBinding)bind(component, view, R.layout.webview_info);
   }
}
