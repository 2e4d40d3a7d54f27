/*
 * Finds every generated view-binding class in two databinding packages by listing the class files
 * in the directories the test class loader returns for each package path, then loads each class by
 * name and calls its static inflate through reflection with one themed inflater. A binding without
 * the one-argument inflate gets a FrameLayout as parent instead. Failures are collected rather
 * than thrown, so one run reports every broken layout with its cause. The test fails if no binding
 * class was found at all, or if any of them failed.
 */
package com.calmeto.smartvalue.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.calmeto.smartvalue.R;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Inflates every ViewBinding class of the build through its static inflate and checks its root. */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

  @Test
  public void everyBindingInflates() throws Exception {
    // Layouts with Material widgets fail to inflate unless the context carries a
    // MaterialComponents theme, so the application is wrapped in one.
    Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
        R.style.Theme_MaterialComponents_Light_NoActionBar);
    LayoutInflater inflater = LayoutInflater.from(context);
    List<String> failed = new ArrayList<>();
    int count = 0;
    for (String pkg : new String[] {"com.calmeto.smartvalue.databinding", "com.calmeto.localmode.databinding"}) {
      // Each URL is one directory for the package path on the classpath; new File(dir.toURI())
      // reads directory entries only, so a package packed inside a jar would not be listed this
      // way.
      for (URL dir : Collections.list(getClass().getClassLoader().getResources(pkg.replace('.', '/')))) {
        for (String file : new File(dir.toURI()).list()) {
          if (!file.endsWith("Binding.class")) {
            continue;
          }
          // Removes the six characters of ".class", so "FooBinding.class" loads as pkg +
          // ".FooBinding".
          Class<?> type = Class.forName(pkg + "." + file.substring(0, file.length() - 6));
          count++;
          try {
            Object binding;
            try {
              // The static inflate is invoked with a null receiver; an exception thrown inside it
              // arrives wrapped in InvocationTargetException, which is why the catch below unwraps
              // getCause.
              binding = type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            } catch (NoSuchMethodException mergeLayout) {
              // Bindings whose only inflate takes a parent as well (as for a merge root) get a
              // throwaway FrameLayout here.
              binding = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                  .invoke(null, inflater, new FrameLayout(context));
            }
            assertNotNull(((ViewBinding) binding).getRoot());
          } catch (Throwable e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            // Recorded instead of rethrown, so the remaining bindings are still tried.
            failed.add(type.getSimpleName() + ": " + cause);
          }
        }
      }
    }
    // Without this check an empty listing would make the test pass without inflating anything.
    assertTrue("no binding class found", count > 0);
    assertTrue(failed.size() + " of " + count + " failed: " + failed, failed.isEmpty());
  }
}
