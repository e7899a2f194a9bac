/*
 * Adapts many single-method callback interfaces in one class: each override casts the captured
 * target to the type its branch expects and forwards the call to a helper or method on that
 * object. For attachCompleter, invoke, accept and onTouchExplorationStateChanged, kind picks the
 * branch; the other overrides ignore it. The target's real type must match the branch that kind
 * selects, or the cast throws ClassCastException when the callback fires. No other state is kept,
 * so calls can arrive in any order.
 */
package androidx.camera.camera2.internal.compat.workaround

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function
import androidx.camera.core.CameraX
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.d_2
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.internal.YuvToJpegProcessor
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.os.CancellationSignal
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityManagerCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentKt
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.SpecialEffectsController
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import androidx.preference.Preference
import callback.AdapterCallback
import cn.hutool.core.bean.copier.CopyOptions
import cn.hutool.core.io.LineHandler
import cn.hutool.core.io.watch.WatchAction
import cn.hutool.core.io.watch.WatchMonitor
import cn.hutool.core.io.watch.WatchServer
import cn.hutool.core.io.watch.Watcher
import cn.hutool.core.lang.Editor
import cn.hutool.core.lang.Filter
import cn.hutool.core.map.MapUtil
import coil3.network.g
import com.google.android.exoplayer2.a1_2
import com.google.android.exoplayer2.c0_2
import com.google.android.exoplayer2.m
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.p1_2
import com.google.android.material.navigation.j
import com.google.android.material.search.SearchBar
import com.google.android.material.textfield.h_2
import com.google.android.renderscript.Toolkit
import com.google.zxing.k_2
import io.legado.app.ui.main.my.MyFragment
import io.legado.app.ui.qrcode.QrCodeActivity
import io.legado.app.utils.FileResult
import io.legado.app.utils.QrCodeUtils
import io.legado.app.utils.UriUtils
import java.lang.annotation.Annotation
import java.nio.file.Path
import java.nio.file.WatchEvent
import java.util.function.Predicate
import media.SeekTimeConverter
import media.StreamInfo
import playback.PlaybackEvent
import scan.DecodeHints
import util.ListenerEvent
import util.MathUtils

/**
 * Dispatches to one of several callbacks; [kind] selects the branch and [target] is the captured object.
 */
class a_2(val target: Any, val kind: Int) : CallbackToFutureAdapter.Resolver<Any?>,
    Function<Any?, Any?>, InputConnectionCompat.OnCommitContentListener, FragmentResultListener,
    CancellationSignal.OnCancelListener, AdapterCallback, j, Filter<Any?>, Editor<Any?>, LineHandler, WatchAction, ListenerEvent<Any?>, AccessibilityManagerCompat.TouchExplorationStateChangeListener, Preference.OnPreferenceChangeListener, ActivityResultCallback<Any?>, SeekTimeConverter {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // Kinds 0 to 4 each name one helper; any other value, including negatives, falls through
        // to YuvToJpegProcessor.
        return when (kind) {
            0 -> WaitForRepeatingRequestStart.b(target as WaitForRepeatingRequestStart, completer)
            1 -> CameraRepository.b(target as CameraRepository, completer)
            2 -> DeferrableSurface.a(target as DeferrableSurface, completer)
            3 -> LiveDataObservable.a(target as LiveDataObservable, completer)
            4 -> Futures.a(target as com.google.common.util.concurrent.f_2<*>, completer)
            else -> YuvToJpegProcessor.a(target as YuvToJpegProcessor, completer)
        }
    }

    override fun apply(p0: Any?): Any? {
        // The target must be a Context, while the incoming value may be null.
        return ProcessCameraProvider.d(target as Context, p0 as CameraX?)
    }

    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?,
    ): Boolean {
        return InputConnectionCompat.a(target as View, inputContentInfo, flags, opts)
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // The target is a Kotlin function that receives the request key and result bundle
        // unchanged.
        FragmentKt.a(target as (String, Bundle) -> Unit, requestKey, result)
    }

    override fun invoke(listener: Any?) {
        val playerListener = listener as p1_2
        // Kinds 18 to 21 each pick one listener method; any other kind calls f with the target
        // cast to m.
        when (kind) {
            18 -> playerListener.i(target as a1_2)
            19 -> playerListener.b(target as PlaybackEvent)
            // Kind 20 passes a value read through the target's nested fields rather than the
            // target itself.
            20 -> playerListener.i((target as c0_2).a.P)
            21 -> playerListener.j(target as Metadata)
            else -> playerListener.f(target as m)
        }
    }

    override fun a(item: MenuItem): Boolean {
        return NavigationUI.e(target as NavController, item)
    }

    override fun timeToIndex(timeUs: Long): Long {
        val state = target as StreamInfo
        // The product is taken before dividing so sub-second precision survives, then clamped to a
        // valid sample index: 2,500,000 µs at 44,100 Hz gives 110,250, which becomes 99,999 if
        // totalSamples is 100,000; a negative time clamps to 0.
        return MathUtils.constrain(timeUs * state.sampleRate / 1000000L, 0L, state.totalSamples - 1L)
    }

    override fun doAction(
        event: WatchEvent<*>,
        path: Path,
    ) {
         WatchServer.a(target as Watcher, event, path)
    }

    override fun edit(input: Any?): Any? {
        // The incoming value is passed as a nullable String together with the target map.
        return CopyOptions.b(input as String?, target as Map<*,*>)
    }

    override fun accept(parameterValues: Any?): Boolean {
        // Kind 12 tests an annotation against the target predicate, kind 15 checks a watch event
        // with the target monitor, and every other kind matches a map entry against the target
        // array.
        return if(kind==12) (target as Predicate<Annotation?>).test(parameterValues as Annotation?) else if(kind==15) WatchMonitor.b(target as WatchMonitor, parameterValues as WatchEvent<*>?) else MapUtil.h(target as Array<Any?>, parameterValues as Map.Entry<*,*>?)
    }


    override fun onCancel() {
        SpecialEffectsController.Operation.a(target as SpecialEffectsController.Operation)
    }

    /**
     * Lines are appended in arrival order, so the target collection ends up holding them in
     * sequence.
     */
    override fun handle(line: String) {
        (target as MutableCollection<String>).add(line)
    }

    override fun onTouchExplorationStateChanged(enabled: Boolean) {
       // Kind 23 drives a SearchBar directly; any other kind treats the target as h_2.
       if(kind==23){
           (target as SearchBar).setFocusableInTouchMode(enabled)
       }else{
           with(target as h_2){
               if(this.h!=null&&!g.F(this.h)){
                   // Android's constant 2 means not important for accessibility and 1 means
                   // important, so view d is hidden from accessibility services while touch
                   // exploration is on.
                   val importantForAccessibility = if (enabled) 2 else 1
                   ViewCompat.setImportantForAccessibility(this.d, importantForAccessibility)
               }
           }
       }
    }

    override fun onPreferenceChange(
        p0: Preference,
        p1: Any?,
    ): Boolean {
        val fragment: Fragment = target as MyFragment.MyPreferenceFragment
        fragment.view?.apply{
            // Posting defers the d_2 work to a later pass of the view's message queue; with no
            // view attached nothing is scheduled.
            post(d_2(fragment, 19))
        }
        // Returning true lets the preference keep the new value.
        return true
    }

    override fun onActivityResult(result: Any?) {
        // A null result or a result without a uri leaves the activity untouched.
        result as FileResult?
        result?.let {result->
            result.uri?.let {
                with(target as QrCodeActivity){
                    val bytes = UriUtils.readBytes(this, it)
                    // The not-null assertions throw if the bytes cannot be read or the image
                    // cannot be decoded.
                    val bs =
                        BitmapFactory.decodeByteArray(bytes, 0, bytes!!.size)!!
                    val hints = DecodeHints.hints
                    // Images larger than 480x640 are scaled down before decoding
                    val scanResult: k_2 =
                        if (bs.width <= 480 && bs.height <= 640) {
                            // A 400x600 image is decoded as is, whereas 800x600 exceeds the width
                            // limit and takes the other branch.
                            QrCodeUtils.decode(QrCodeUtils.fromBitmap(bs), hints)
                        } else {
                            val bitmap =
                                Toolkit.b(bs, 480, 640)
                            // Only the 480x640 copy is used from here on, so the original bitmap's
                            // memory is released first.
                            bs.recycle()
                            QrCodeUtils.decode(QrCodeUtils.fromBitmap(bitmap), hints)
                        }
                    // Both branches hand their decode result to the activity through the same
                    // call.
                    onScanResult(scanResult)
                }
            }
        }
    }

}
