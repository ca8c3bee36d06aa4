/*
 * Stateless static helpers, exposed to Java through @JvmStatic, that bundle small repeated steps.
 * They create views with an id, build RelativeLayout params with one rule, join strings for
 * AdLogger or Log.e, fill SparseArray key pairs, and compare the ROM name. Each works only on its
 * arguments. The two checks n and u exist only to throw on a given condition.
 */
package com.kwad.sdk.core.videocache.a

import android.content.Context
import android.util.Log
import android.util.SparseArray
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.kwad.sdk.core.d.c
import com.lxj.xpopup.util.FuckRomUtils
import com.umeng.commonsdk.debug.UMLogUtils

import config.SparseConfig
import config.SparseConfigBuilder
import logging.AdLogger

import java.io.File

/**
 * The class has no members of its own, only the companion.
 */
abstract class h {

    companion object {

        @JvmStatic
        public fun a(context: Context, i: Int): ImageView {
            val imageView = ImageView(context)
            imageView.setId(i)
            return imageView
        }

        @JvmStatic
        public fun b(context: Context, i: Int): LinearLayout {
            val imageView = LinearLayout(context)
            imageView.setId(i)
            return imageView
        }

        /**
         * Takes width, height and a single rule verb for addRule, for example
         * RelativeLayout.ALIGN_PARENT_TOP.
         */
        @JvmStatic
        public fun c(i: Int, i2: Int, i3: Int): RelativeLayout.LayoutParams {
            val layoutParams = RelativeLayout.LayoutParams(i, i2)
            layoutParams.addRule(i3)
            return layoutParams
        }

        @JvmStatic
        public fun d(context: Context, i: Int): RelativeLayout {
            val relativeLayout = RelativeLayout(context)
            relativeLayout.setId(i)
            return relativeLayout
        }

        @JvmStatic
        public fun e(context: Context, i: Int): TextView {
            val textView: TextView = TextView(context)
            textView.setId(i)
            return textView
        }

        /**
         * Logs s followed by a, then returns b boxed, so the result is never null.
         */
        @JvmStatic
        public fun f(a: Int, b: Int, s: String): Int? {
            AdLogger.log(StringBuilder(s).append(a).toString())
            return b
        }

        /**
         * The File is appended through its string form, giving a + path + b.
         */
        @JvmStatic
        public fun g(a: String, file: File, b: String): String {
            return StringBuilder(a).append(file).append(b).toString()
        }

        /**
         * Puts the runtime class name before s: an Int 5 with "x" gives "java.lang.Integerx".
         */
        @JvmStatic
        public fun h(s: String, n: Number): String {
            return n.javaClass.name + s
        }

        /**
         * Changes the caller's builder and returns its whole contents, including whatever it held
         * before.
         */
        @JvmStatic
        public fun i(url: String, sb: StringBuilder): String {
            //根据param封装url
            sb.append(UMLogUtils.makeUrl(url))
            return sb.toString()
        }

        @JvmStatic
        public fun j(sparseArray: SparseArray<*>): SparseConfig {
            return SparseConfigBuilder(sparseArray).build()
        }

        /**
         * Stores value at key i1 and cls at key i2. If i1 equals i2, the class replaces the value.
         * l does the same with a string.
         */
        @JvmStatic
        public fun k(value: Int, sparseArray: SparseArray<in Any?>, i1: Int, i2: Int, cls: Class<*>) {
            sparseArray.put(i1, value)
            sparseArray.put(i2, cls)
        }

        @JvmStatic
        public fun l(value: Int, sparseArray: SparseArray<Any>, i1: Int, i2: Int, str: String) {
            sparseArray.put(i1, value)
            sparseArray.put(i2, str)
        }

        /**
         * Appends v as lowercase hex with no prefix (255 gives "ff"), then passes tag and the
         * whole builder text to c.d.
         */
        @JvmStatic
        public fun m(v: Int, tag: String, sb: StringBuilder) {
            sb.append(Integer.toHexString(v))
            c.d(tag, sb.toString())
        }

        // Fails with ClassCastException whenever a value is passed
        @JvmStatic
        public fun n(obj: Any?) {
            if (obj != null) {
                throw ClassCastException()
            }
        }

        @JvmStatic
        public fun o(s: String, b: Boolean?) {
            AdLogger.log(StringBuilder(s).append(b).toString())
        }

        /**
         * Logs a followed by the exception's toString at error level. No stack trace is logged,
         * since no throwable argument is passed. r does the same for any Throwable.
         */
        @JvmStatic
        public fun p(a: String, b: Exception, tag: String) {
            Log.e(tag, StringBuilder(a).append(b).toString())
        }

        @JvmStatic
        public fun q(a: String, b: String) {
            AdLogger.log(StringBuilder(a).append(b).toString())
        }

        @JvmStatic
        public fun r(a: String, tag: String, b: Throwable) {
            Log.e(tag, StringBuilder(a).append(b).toString())
        }

        /**
         * A null map is appended as "null".
         */
        @JvmStatic
        public fun s(s: String, map: Map<*, *>?) {
            AdLogger.log(StringBuilder(s).append(map).toString())
        }

        /**
         * An exact, case-sensitive match against the name of the ROM info.
         */
        @JvmStatic
        public fun t(s: String): Boolean {
            return s.equals(FuckRomUtils.getRomInfo().name)
        }

        // Raises the null-parameter error for the named parameter when the flag is 0
        @JvmStatic
        public fun u(intValue: Int, msg: String) {
            if (intValue == 0) {
                throw IllegalArgumentException("Parameter specified as non-null is null: parameter $msg")
            }
        }
    }

}
