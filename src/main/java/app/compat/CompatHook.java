/*
 * Implements five unrelated callback interfaces in one class, with the int kind choosing the
 * behaviour of the two patching methods. Kinds 19 and 20 send ZipPatcher the "zip" mode, while
 * other kinds use "path", and each call hands new CompatHook instances of other kinds to the
 * patchers. blendColors interpolates ARGB colours, and g turns window insets into relative view
 * padding. Most other methods are empty or return a fixed value.
 */
package app.compat;

import android.graphics.Color;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.k0_2;
import com.google.android.material.internal.l0_2;

import state.ConstantStateFactory;
import state.DerivedStateFactory;
import state.SampleInfo;

import java.io.File;
import java.security.MessageDigest;
import java.util.HashSet;

import actions.CommentToggleAction;

import digest.DigestListener;
import patching.PatchHookCallback;

import hooks.ExtraHook;

import dex.DexPatcher;

import loader.ZipPatcher;

public final class CompatHook
implements k0_2, CommentToggleAction, DigestListener, PatchHookCallback, ExtraHook {
   /**
    * Read only by patchFile and patchLoader; every other method behaves the same for all kinds.
    */
   public final int kind;

   public CompatHook(int kind) {
      super();
      this.kind = kind;
   }

   /**
    * Blends each ARGB channel linearly: fraction 0 gives startColor and 1 gives endColor. The
    * float is truncated, so blending channel 0 and 255 at 0.5 gives 127. Fraction is not clamped.
    */
   public static final int blendColors(float fraction, int startColor, int endColor) {
      float inverse = 1.0F - fraction;
      return Color.argb(
         (int)((float)Color.alpha(endColor) * fraction + (float)Color.alpha(startColor) * inverse),
         (int)((float)Color.red(endColor) * fraction + (float)Color.red(startColor) * inverse),
         (int)((float)Color.green(endColor) * fraction + (float)Color.green(startColor) * inverse),
         (int)((float)Color.blue(endColor) * fraction + (float)Color.blue(startColor) * inverse)
      );
   }

   @Override
   public void updateDigest(byte[] keyBytes, Object value, MessageDigest digest) {
   }

   @Override
   public boolean patchFile(ClassLoader classLoader, File sourceFile, File targetFile, boolean flag) {
      // Every branch passes a kind 17 hook first. Kinds 19 and 20 add "zip" with kind 16, kinds 23
      // and 24 add "path" with kind 22, and any other kind adds "path" with kind 25.
      switch(this.kind) {
         case 19:
            return ZipPatcher.patch(classLoader, sourceFile, targetFile, flag, new CompatHook(17), "zip", new CompatHook(16));
         case 20:
            return ZipPatcher.patch(classLoader, sourceFile, targetFile, flag, new CompatHook(17), "zip", new CompatHook(16));
         case 23:
            return ZipPatcher.patch(classLoader, sourceFile, targetFile, flag, new CompatHook(17), "path", new CompatHook(22));
         case 24:
            return ZipPatcher.patch(classLoader, sourceFile, targetFile, flag, new CompatHook(17), "path", new CompatHook(22));
         default:
            return ZipPatcher.patch(classLoader, sourceFile, targetFile, flag, new CompatHook(17), "path", new CompatHook(25));
      }
   }

   @Override
   public void patchLoader(ClassLoader classLoader, HashSet files) {
      // Kinds 19 and 20 hand DexPatcher a kind 18 hook, and every other kind hands it kind 21.
      switch(this.kind) {
         case 19:
            DexPatcher.patch(classLoader, files, new CompatHook(18));
            return;
         case 20:
            DexPatcher.patch(classLoader, files, new CompatHook(18));
            return;
         case 23:
            DexPatcher.patch(classLoader, files, new CompatHook(21));
            return;
         case 24:
            DexPatcher.patch(classLoader, files, new CompatHook(21));
            return;
         default:
            DexPatcher.patch(classLoader, files, new CompatHook(21));
      }
   }

   @Override
   public void accept(Object value) {
   }

   @Override
   public long readPosition(SampleInfo input) {
      // Returns -1 for any input.
      return -1L;
   }

   @Override
   public DerivedStateFactory createStateFactory() {
      // Returns a factory holding the same constant for every kind.
      return new ConstantStateFactory(-9223372036854775807L);
   }

   @Override
   public WindowInsetsCompat g(View view, WindowInsetsCompat insets, l0_2 padding) {
      // The bottom inset is added to d, which goes to setPaddingRelative as bottom padding.
      // Because each field is updated with +=, reusing one padding object adds the insets again.
      padding.d += insets.getSystemWindowInsetBottom();
      boolean isRtl;
      // Layout direction 1 is ViewCompat's right-to-left value, where the start side is the right
      // edge, so the right inset goes to start and the left inset to end.
      if(ViewCompat.getLayoutDirection(view) == 1) {
         isRtl = true;
      } else {
         isRtl = false;
      }

      int left = insets.getSystemWindowInsetLeft();
      int right = insets.getSystemWindowInsetRight();
      padding.a += isRtl ? right : left;
      padding.c += isRtl ? left : right;
      ViewCompat.setPaddingRelative(view, padding.a, padding.b, padding.c, padding.d);
      // The insets are returned as received, not consumed.
      return insets;
   }

   @Override
   public void setPosition(long position) {
   }
}
