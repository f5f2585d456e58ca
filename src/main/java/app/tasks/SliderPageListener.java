/*
 * Keeps an ImageSlider's current index and dot indicators in step with its ViewPager. On each page
 * selection, the position is stored in the slider's v, every dot is painted unselected, and then
 * the dot at that position is painted selected. The position is also forwarded to the slider's
 * listener when one is set. Scroll and scroll-state callbacks are ignored. A null dot array or a
 * null dot throws NullPointerException.
 */
package app.tasks;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import app.config.LayoutConfig;

import kotlin.jvm.internal.Intrinsics;

import app.slider.SlideChangeListener;

import com.app.mistfmg.activities.ui.HomeFragment;
import com.denzcoskun.imageslider.ImageSlider;

/**
 * Changes the indicator dots when a page is selected.
 */
public final class SliderPageListener implements ViewPager.OnPageChangeListener {
   public final ImageSlider slider;

   public SliderPageListener(ImageSlider slider) { this.slider = slider; }

   @Override public final void onPageScrolled(int position, float offset, int offsetPixels) {}
   @Override public final void onPageScrollStateChanged(int state) {}
   @Override
   public final void onPageSelected(int position) {
      // v is updated first, so kind 0 of MultiTaskRunnable advances from the page just selected.
      slider.v = position;
      ImageView[] dots = slider.u;
      if (dots == null) {
         Intrinsics.throwNpe();
         throw null;
      } else {
         // Every dot is reset before one is marked, so only the selected dot shows the selected
         // drawable. position must be below the dot count, or the array index throws.
         for (final ImageView dot : dots) {
            if (dot == null) {
               Intrinsics.throwNpe();
               throw null;
            }

            dot.setImageDrawable(ContextCompat.getDrawable(slider.getContext(), slider.unselectedDotRes));
         }

         dots = slider.u;
         if (dots == null) {
            Intrinsics.throwNpe();
            throw null;
         } else {
            final ImageView selectedDot = dots[position];
            if (selectedDot == null) {
               Intrinsics.throwNpe();
               throw null;
            } else {
               selectedDot.setImageDrawable(ContextCompat.getDrawable(slider.getContext(), slider.selectedDotRes));
               final SlideChangeListener listener = slider.I;
               // A listener is optional. When set, it is cast to LayoutConfig and its host to
               // HomeFragment, which then receives the position.
               if (listener != null) {
                  if (listener == null) {
                     Intrinsics.throwNpe();
                     throw null;
                  } else {
                     LayoutConfig config = (LayoutConfig) listener;
                     ((HomeFragment)config.host).updateIndicator(position);
                  }
               }
            }
         }
      }
   }
}
