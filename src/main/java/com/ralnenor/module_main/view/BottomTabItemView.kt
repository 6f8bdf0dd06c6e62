/*
 * Draws a single bottom-navigation tab made of an icon, a title and a numeric badge, all inflated
 * from view_tab_item. The XML attributes supply the title, the normal icon and an icon for the
 * black theme. isInSelectState switches the selected look, while setBlockModel switches between
 * the normal and black theme. The selected state overrides the theme, and the selection setter
 * only ever applies the normal text colour. Callers should therefore call setBlockModel again
 * after deselecting a tab on a black background.
 */
package com.ralnenor.module_main.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.ralnenor.lib_base.ext.tryToInt
import com.ralnenor.module_main.R

class BottomTabItemView constructor(context: Context, attributeSet: AttributeSet? = null) : FrameLayout(context, attributeSet, 0) {

    private val tabImageView by lazy { findViewById<ImageView>(R.id.view_tab_img) }
    private val tabTextView by lazy { findViewById<TextView>(R.id.view_tab_text) }
    private val tabIndexView by lazy { findViewById<TextView>(R.id.view_tab_index) }
    private val colorTextNormal by lazy { Color.parseColor("#333333")}
    private val colorTextSelect by lazy { Color.parseColor("#D80C18")}
    private val colorTextNormalBlackMode = Color.WHITE
    private var drawableNormal:Drawable? = null
    private var drawableBlackMode:Drawable? = null
    init {
        // Inflation must come first, because the lazy views below look up children that this call
        // adds.
        LayoutInflater.from(context).inflate(R.layout.view_tab_item, this, true)
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.BottomTabItemView)
        tabTextView.apply {
            val text = array.getText(R.styleable.BottomTabItemView_tab_text)
            setText(text)
        }
        tabImageView.apply {
            val assetName = array.getString(R.styleable.BottomTabItemView_tab_assets_fileName)
            drawableNormal = array.getDrawable(R.styleable.BottomTabItemView_tab_img_src)
            setImageDrawable(drawableNormal)
        }
        drawableBlackMode = array.getDrawable(R.styleable.BottomTabItemView_tab_img_src_black_model)
        // The typed array is recycled once every attribute has been read, and it is not touched
        // again.
        array.recycle()
    }

    fun setTitle(showText:String){
       tabTextView.text = showText
    }

    fun setNormalIcon(drawable: Drawable){
        drawableNormal = drawable
        tabImageView.setImageDrawable(drawableNormal)
    }

    fun setBlackIcon(drawable: Drawable){
         // Only the drawable is stored here. It appears on the next unselected setBlockModel(true)
         // call.
         drawableBlackMode = drawable
    }

    fun setTabIndexCnt(cnt:String?){
        // The badge is hidden for null, empty or non-positive counts. Counts above 99 are capped,
        // so "120" shows "99+" and "5" shows "5".
        if(cnt.isNullOrEmpty() || cnt.tryToInt() <= 0){
            tabIndexView.visibility = View.GONE
        }else{
            tabIndexView.visibility = View.VISIBLE
            tabIndexView.text = if(cnt.tryToInt() <= 99) cnt else "99+"
        }
    }

    fun setBlockModel(showBlack:Boolean){
        // A selected tab keeps its normal icon and highlight colour whatever the theme.
        if(isInSelectState){
            tabImageView.setImageDrawable(drawableNormal)
            tabTextView.apply {
                setTextColor(colorTextSelect)
            }
            return
        }
        if(showBlack){
            tabTextView.setTextColor(colorTextNormalBlackMode)
            // If no black-mode drawable was given, the icon is cleared.
            tabImageView.setImageDrawable(drawableBlackMode)
        }else{
            tabTextView.setTextColor(colorTextNormal)
            tabImageView.setImageDrawable(drawableNormal)
        }
    }

    /**
     * 是否处于选中状态
     */
    var isInSelectState: Boolean = false
        set(value) {
            // Repeated assignments of the same value are ignored, so no views are touched.
            if (field != value) {
                field = value
                // Setting isSelected lets a state-list drawable in the ImageView swap itself to
                // its selected image.
                tabImageView.isSelected = value
                if(value){
                    tabTextView.apply {
                        setTextColor(colorTextSelect)
                    }
                }else{
                    tabTextView.setTextColor(colorTextNormal)
                }
            }
        }
}
