package com.sanojpunchihewa.glowbutton

// Stand-in for the GlowButton widget (not served here): a plain button that inflates from XML.

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class GlowButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs)
