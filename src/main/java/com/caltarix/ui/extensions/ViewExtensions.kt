/*
 * Top-level Kotlin extension helpers for Android views, text, colors, fragments and animations,
 * with no state shared between calls. Text helpers build a SpannableString from the current or
 * given text, attach spans (color, relative size) and write it back to the TextView. Tint helpers
 * resolve a color once and apply it as a color filter or tint list to drawables the view already
 * holds. Layout-dependent helpers such as onGlobalLayout and increaseHitArea defer their work
 * until the view has been measured or the parent's message queue runs. The badge tag constant is
 * what removeBadge looks up inside a tab.
 */
package com.caltarix.ui.extensions

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.caltarix.domain.entities.Market
import com.caltarix.ui.consts.Constants
import com.caltarix.ui.utils.getColor
import com.caltarix.ui.utils.getPrimaryColor
import java.util.regex.Pattern
import kotlin.math.roundToInt

/**
 * With the default attachToRoot false, the view is sized by this parent's layout params but not
 * added, and the inflated view is returned; with true, inflate returns this ViewGroup instead.
 */
fun ViewGroup.inflateView(@LayoutRes layout: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layout, this, attachToRoot)
}

/**
 * Collects item ids in menu order into a mutable list, then returns a read-only copy.
 */
fun BottomNavigationView.itemIds(): List<Int> =
    mutableListOf<Int>().apply {
        repeat(menu.size()) { add(menu.getItem(it).itemId) }
    }.toList()

/**
 * Tag that removeBadge looks for among a tab's children to find the badge view to drop.
 */
const val BOTTOM_NAVIGATION_TAB_BADGE_TAG = "bottomNavigationTabBadge"

fun String.asHtmlSpan(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

/**
 * Colors only the first case-sensitive match of the substring with the color returned by the utils
 * getColor; the text is left untouched when there is no match, and an empty substring matches at
 * index 0 with a zero-length span.
 */
fun TextView.colorizePartOfTextWithAttrColor(
    subStringToColorize: String,
    resColor: Int
) {
    val spannable = SpannableString(text)
    // endIndex is computed before the -1 check but is only used once a match is confirmed.
    val startIndex: Int = text.indexOf(subStringToColorize, 0, false)
    val endIndex: Int = startIndex + subStringToColorize.length
    if (startIndex != -1) {
        val color = getColor(context, resColor)
        spannable.setSpan(ForegroundColorSpan(color), startIndex, endIndex, SPAN_EXCLUSIVE_EXCLUSIVE)
        setText(spannable, TextView.BufferType.SPANNABLE)
    }
}

/**
 * Same flow as the attribute variant, but the int is read as a color resource via ContextCompat,
 * which is resolved even when the substring is absent.
 */
fun TextView.colorizePartOfTextWithResColor(
    subStringToColorize: String,
    resColor: Int
) {
    val spannable = SpannableString(text)
    val startIndex: Int = text.indexOf(subStringToColorize, 0, false)
    val endIndex: Int = startIndex + subStringToColorize.length

    val color = ContextCompat.getColor(context, resColor)
    if (startIndex != -1) {
        spannable.setSpan(ForegroundColorSpan(color), startIndex, endIndex, SPAN_EXCLUSIVE_EXCLUSIVE)
        setText(spannable, TextView.BufferType.SPANNABLE)
    }
}

/**
 * Same first-match coloring, using the color from the utils getPrimaryColor.
 */
fun TextView.colorizePartOfTextWithPrimaryColor(
    subStringToColorize: String
) {
    val spannable = SpannableString(text)
    val startIndex: Int = text.indexOf(subStringToColorize, 0, false)
    val endIndex: Int = startIndex + subStringToColorize.length
    if (startIndex != -1) {
        val color = getPrimaryColor(context)
        spannable.setSpan(ForegroundColorSpan(color), startIndex, endIndex, SPAN_EXCLUSIVE_EXCLUSIVE)
        setText(spannable, TextView.BufferType.SPANNABLE)
    }
}

/**
 * A resource id of 0 means no drawable on that side; other ids load through AppCompatResources so
 * vector drawables work, and each drawable keeps its intrinsic size.
 */
@Suppress("LongParameterList")
fun TextView.setCompoundVectorDrawablesWithIntrinsicBounds(
    @DrawableRes start: Int,
    @DrawableRes top: Int,
    @DrawableRes end: Int,
    @DrawableRes bottom: Int
) {
    val startDrawable = if (start == 0) null else AppCompatResources.getDrawable(context, start)
    val topDrawable = if (top == 0) null else AppCompatResources.getDrawable(context, top)
    val endDrawable = if (end == 0) null else AppCompatResources.getDrawable(context, end)
    val bottomDrawable = if (bottom == 0) null else AppCompatResources.getDrawable(context, bottom)
    setCompoundDrawablesWithIntrinsicBounds(startDrawable, topDrawable, endDrawable, bottomDrawable)
}

/**
 * The color is resolved on each drawable, and SRC_IN keeps each drawable's shape while replacing
 * its colors.
 */
fun TextView.setTintForCompoundDrawables(@ColorRes colorRes: Int) {
    val tintFunction = { it: Drawable ->
        it.setColorFilter(
            ResourcesCompat.getColor(context.resources, colorRes, null),
            PorterDuff.Mode.SRC_IN
        )
    }
    // Both the absolute and the relative arrays are walked, so drawables set either way are
    // reached; one present in both simply gets the same filter twice.
    compoundDrawables.filterNotNull().forEach { tintFunction(it) }
    compoundDrawablesRelative.filterNotNull().forEach { tintFunction(it) }
}

fun TextView.setTintForPrimaryColor() {
    val color = getPrimaryColor(context)
    setTintForColor(color)
}

/**
 * Indexes 0 to 3 of compoundDrawables are left, top, right and bottom; a null color or a missing
 * drawable on that side is skipped.
 */
fun TextView.setTintsForCompoundDrawables(
    @ColorInt start: Int? = null,
    @ColorInt top: Int? = null,
    @ColorInt end: Int? = null,
    @ColorInt bottom: Int? = null
) {
    val tintFunction: (Drawable, Int) -> Unit = ViewExtensionsSetTintsForCompoundDrawablesTintFunctionClosure
    start?.let { compoundDrawables[0]?.let { drawable -> tintFunction(drawable, start) } }
    top?.let { compoundDrawables[1]?.let { drawable -> tintFunction(drawable, top) } }
    end?.let { compoundDrawables[2]?.let { drawable -> tintFunction(drawable, end) } }
    bottom?.let { compoundDrawables[3]?.let { drawable -> tintFunction(drawable, bottom) } }
}

fun TextView.setTintForColorAttribute(@AttrRes colorId: Int) {
    setTintForColor(getColor(context, colorId))
}

/**
 * Shared by the primary-color and attribute variants: one already-resolved color int applied with
 * SRC_IN to every drawable in both arrays.
 */
private fun TextView.setTintForColor(@ColorInt color: Int) {
    val tintFunction = { drawable: Drawable ->
        drawable.setColorFilter(
            color,
            PorterDuff.Mode.SRC_IN
        )
    }
    compoundDrawables.filterNotNull().forEach { tintFunction(it) }
    compoundDrawablesRelative.filterNotNull().forEach { tintFunction(it) }
}

/**
 * Use this function to update [TextView.getText] when you need to disable [TextWatcher] functionality.
 * Function keeps cursor position at same place.
 */
fun EditText.updateTextWithoutTriggerWatcher(newText: String, watcher: TextWatcher) {
    // Cursor moves by the change in length: text "1234" with cursor at 4 replaced by "1 234" gives
    // diff 1 and cursor 5; a result below 0 is clamped to 0.
    val currentText = text.toString()
    val currentCursor = selectionStart
    val diff = newText.length - currentText.length
    val newCursorPosition = (currentCursor + diff).let { if (it < 0) 0 else it }

    // The watcher is removed only around setText, so it stays registered for later user edits.
    removeTextChangedListener(watcher)
    setText(newText)
    addTextChangedListener(watcher)
    setSelection(newCursorPosition)
}

fun Fragment.hideKeyBoard() {
    // Does nothing when the fragment has no activity.
    activity?.let { it.hideKeyboard() }
}

fun Activity.hideKeyboard() {
    // Any view in the window supplies the token; the content view is used, and flags 0 request a
    // plain hide.
    findViewById<View>(android.R.id.content)?.let {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(it.windowToken, 0)
    }
}

/**
 * Hiding uses GONE, so the view gives up its layout space; the property is written only when it
 * changes.
 */
fun View.changeVisibility(showView: Boolean) {
    val newVisibility = if (showView) View.VISIBLE else View.GONE
    val curVisibility = visibility
    if (newVisibility != curVisibility) {
        visibility = newVisibility
    }
}

@SuppressWarnings("deprecation")
fun TextView.fromHTML(html: String) {
    // Before API 24 the one-argument fromHtml is used; LinkMovementMethod makes anchor links
    // clickable.
    text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(html)
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Fires the listener once, on the first layout pass in which the view has a non-zero width and
 * height; the listener then removes itself, so it does not run again on later layouts.
 */
fun View.onGlobalLayout(listener: (view: View) -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (this@onGlobalLayout.width > 0 && this@onGlobalLayout.height > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                listener.invoke(this@onGlobalLayout)
            }
        }
    })
}

/**
 * The padding is in dp, converted with the system display metrics: 8dp at density 2 gives 16px
 * added on every side of the hit rect.
 */
fun View.increaseHitArea(padding: Float) {
    val finalPadding = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, // Default View unit from XML, DP
        padding,
        Resources.getSystem().displayMetrics
    ).toInt()

    // The view must have a parent that is a View, since the parent owns the TouchDelegate.
    val parentView = parent as View
    // Posting to the parent defers reading the hit rect until after the pending layout, when the
    // view's bounds are known.
    parentView.post {
        val rect = Rect()
        getHitRect(rect)

        rect.top -= finalPadding
        rect.left -= finalPadding
        rect.bottom += finalPadding
        rect.right += finalPadding

        // A parent holds one TouchDelegate, so a later call for another child replaces this one.
        parentView.touchDelegate = TouchDelegate(rect, this)
    }
}

/**
 * Only direct ImageButton children of the toolbar get the filter; SRC_ATOP paints the color over
 * each icon's opaque pixels.
 */
fun Toolbar.changeIconsColor(@ColorRes color: Int) {
    val resolvedColor = ResourcesCompat.getColor(resources, color, null)
    val colorFilter = PorterDuffColorFilter(resolvedColor, PorterDuff.Mode.SRC_ATOP)

    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child is ImageButton) {
            child.colorFilter = colorFilter
        }
    }
}

@SuppressLint("RestrictedApi")
fun BottomNavigationView.changeTabColor(@IdRes elementId: Int, tintList: ColorStateList) {
    val tab = findViewById<BottomNavigationItemView>(elementId)
    tab.setTextColor(tintList)
    tab.setIconTintList(tintList)
}

@SuppressLint("RestrictedApi")
fun BottomNavigationView.changeTabDrawableAndColor(
    @IdRes elementId: Int,
    tintList: ColorStateList
) {
    // The icon tint is cleared so the icon shows its own colors, while the label and the ripple
    // take the tint list.
    val tab: BottomNavigationItemView = findViewById(elementId)
    tab.setTextColor(tintList)
    tab.setIconTintList(null)

    val drawable = tab.background
    // The tab background must be a RippleDrawable for this cast to succeed.
    val rippleDrawable = drawable as RippleDrawable
    rippleDrawable.setColor(tintList)
}

fun BottomNavigationView.removeBadge(@IdRes elementId: Int) {
    val bottomNavigationItemView: FrameLayout = findViewById<BottomNavigationItemView>(elementId)
    // Removes the child tagged with BOTTOM_NAVIGATION_TAB_BADGE_TAG from the tab.
    bottomNavigationItemView.removeView(bottomNavigationItemView.findViewWithTag(BOTTOM_NAVIGATION_TAB_BADGE_TAG))
}

fun View.getColor(@ColorRes colorId: Int): Int {
    return ResourcesCompat.getColor(context.resources, colorId, null)
}

fun Context.getPrimaryColor(): Int = getPrimaryColor(this)

/**
 * Returns null when the drawable cannot be loaded; DrawableCompat.wrap makes setTint work on older
 * API levels.
 */
fun Context.getTintedDrawable(@DrawableRes icon: Int, @ColorRes color: Int): Drawable? {
    val compatDrawable = ContextCompat.getDrawable(this, icon)
    val wrappedDrawable: Drawable? = compatDrawable?.let { DrawableCompat.wrap(it) }

    wrappedDrawable?.let {
        DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(this, color))
    }
    return wrappedDrawable
}

@Suppress("FormattingRule")
inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction): Int {
    return beginTransaction().func().commit()
}

/**
 * Splits the result of removeAllWhitespaces into groups of four characters joined by single
 * spaces; 10 characters become groups of 4, 4 and 2.
 */
fun String.formatCardNumber(): String {
    return removeAllWhitespaces().chunked(4).joinToString(" ")
}

/**
 * Sets strike-through in paintFlags and makes the view visible even if it was hidden or gone.
 */
fun TextView.strikeThrough(msg: String) {
    text = msg
    paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
    visibility = View.VISIBLE
}

private const val MDPI_DEFAULT = 160f

/**
 * Scales by horizontal dpi relative to 160: 10 at xdpi 320 gives 20; toDp applies the inverse, so
 * 20 at xdpi 320 gives 10.
 */
fun Int.toPx(context: Context): Int = (this * context.resources.displayMetrics.xdpi / MDPI_DEFAULT).roundToInt()

fun Int.toDp(context: Context): Int = (this * MDPI_DEFAULT / context.resources.displayMetrics.xdpi).roundToInt()

fun TextView.setStyledCurrencySymbol(price: String) {
    // Spaces are removed first so the span offsets refer to the same string that is displayed.
    val priceWithoutSpace = price.replace(" ", "")
    val spannable = SpannableString(priceWithoutSpace)
    // The character class is negated, so each character that is not a digit, parenthesis, dot,
    // comma or asterisk, such as a letter or a currency sign, is shrunk to 53% size.
    val matchedSymbol = Pattern.compile("[^(\\d(.,\\d)*)]", Pattern.CASE_INSENSITIVE).matcher(priceWithoutSpace)
    while (matchedSymbol.find()) {
        spannable.setSpan(RelativeSizeSpan(0.53f), matchedSymbol.start(), matchedSymbol.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    text = spannable
}

fun TextView.setStyledCurrency(price: String, market: Market) {
    // By default the decimal index is the full length; only markets where
    // TextUtils.isDecimalSupporterMarket returns true look up the separator position.
    var indexDecimal = price.length
    if (TextUtils.isDecimalSupporterMarket(market)) {
        indexDecimal = TextUtils.getIndexDecimalSeparator(price)
    }
    val spannable = SpannableString(price)
    // When both TextUtils checks pass, the decimal block is resized into the spannable and the
    // currency symbol is resized on that result; otherwise the plain unstyled spannable is shown.
    text = if (TextUtils.isValidIndexPosition(price, indexDecimal) && TextUtils.isNotJapaneseMarket(market.marketId)) {
        TextUtils.resizeCurrencySymbol(price, TextUtils.resizeDecimalBlock(price, indexDecimal, spannable))
    } else spannable
}

/*
    WARNING
    DO NOT USE THIS IF YOU ARE NOT FULLY AWARE OF THE CONSEQUENCES
    THIS OPERATION ALLOWS STATE LOSS SO USE IF EXTREMELY NECESSARY
 */
fun DialogFragment.showAllowingStateLoss(fragmentManager: FragmentManager, tag: String) {
    // The dialog is added by tag without a container, and commitAllowingStateLoss goes ahead even
    // after the host state has been saved.
    fragmentManager.beginTransaction().add(this, tag).commitAllowingStateLoss()
}

fun View.setBottomMargin(bottomMargin: Int) {
    // The view's layout params must be MarginLayoutParams; reassigning them makes the change take
    // effect.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.bottomMargin = bottomMargin
    layoutParams = params
}

fun Group.addOnClickListener(listener: (View) -> Unit) {
    // Each referenced id is looked up from the root view and given the same listener, so a click
    // on any member runs it.
    referencedIds.forEach { id ->
        rootView.findViewById<View>(id).setOnClickListener(listener)
    }
}

fun MaterialButton.setBackgroundTint(@ColorRes colorRes: Int): MaterialButton {
    backgroundTintList = ContextCompat.getColorStateList(context, colorRes)
    return this
}

fun View.backgroundColorWithAnimation(
    @ColorRes startColor: Int,
    @ColorRes endColor: Int,
    delay: Long = Constants.ANIMATION_NORMAL_DELAY.toLong()
) {
    val valueAnimator = ValueAnimator.ofObject(ArgbEvaluator(), startColor, endColor)
    backgroundColorWithAnimation(valueAnimator, delay)
}

fun View.backgroundColorWithAnimation(
    valueAnimator: ValueAnimator,
    delay: Long = Constants.ANIMATION_NORMAL_DELAY.toLong()
) {
    // The delay parameter becomes the animation's duration; only Int animated values are applied
    // as the background color.
    valueAnimator.duration = delay
    valueAnimator.addUpdateListener {
        if (it.animatedValue is Int) {
            val value = it.animatedValue as Int
            this.setBackgroundColor(value)
        }
    }
    valueAnimator.start()
}

fun View.backgroundTintListWithAnimation(
    animator: ValueAnimator,
    delay: Long = Constants.ANIMATION_NORMAL_DELAY.toLong()
) {
    // The evaluator is replaced with ArgbEvaluator so Int values are blended as colors, and
    // DecelerateInterpolator(2f) slows the change sharply toward the end.
    animator.duration = delay
    animator.setEvaluator(ArgbEvaluator())
    animator.interpolator = DecelerateInterpolator(2f)
    animator.addUpdateListener {
        val value = it.animatedValue as Int
        backgroundTintList = ColorStateList.valueOf(value)
    }
    animator.start()
}

/**
 * A colorAlpha of zero or more replaces the alpha byte of the value before it is wrapped in a
 * ColorDrawable; the default of -1 leaves the value as given.
 */
fun View.backgroundColor(@ColorRes colorRes: Int, colorAlpha: Int = -1): View {
    background = null
    background = if (colorAlpha >= 0) {
        ColorDrawable(
            ColorUtils.setAlphaComponent(
                colorRes,
                colorAlpha
            )
        )
    } else {
        ColorDrawable(colorRes)
    }
    invalidate()
    return this
}

fun TextView.changeTextAppearance(@StyleRes textAppearance: Int): TextView {
    apply {
        // From API 23 the context-free overload is used; older devices fall back to the deprecated
        // one that takes a context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setTextAppearance(textAppearance)
        } else {
            @Suppress("DEPRECATION")
            setTextAppearance(context, textAppearance)
        }
    }
    return this
}
