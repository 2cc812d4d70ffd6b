package com.drasavel.math.utils

import android.content.res.Resources
import kotlin.math.pow

/**
 * One length level of the pixel / millimetre converter: a level is mul^base millimetres, adjust
 * scales it (pixel levels use the screen density instead).
 */
class LenLevel(val id: Int, val base: Int, var mul: Float = 10f, var adjust: Float = 1f)

/**
 * The levels lenConvertInner works on, by LenUnit.LEVEL_ID_*: pixel, mm, cm, dm, m.
 */
val LEN_LEVELS: List<LenLevel> = listOf(
    LenLevel(LenUnit.LEVEL_ID_PIXEL, 0),
    LenLevel(LenUnit.LEVEL_ID_MM, 0),
    LenLevel(2, 1),
    LenLevel(3, 2),
    LenLevel(LenUnit.LEVEL_ID_M, 3),
)

private fun dpi(): Float = Resources.getSystem().displayMetrics.xdpi

/** Factor from one pixel to millimetres. */
fun pixelToMM(): String? = "(25.4/${dpi()})"

/** Factor from the level with this id to millimetres. */
fun fromToMM(id: Int): String {
    val level = LEN_LEVELS[LenUnit.getLenLevelByID(id)]
    return "(${level.mul.pow(level.base.toFloat()) * level.adjust})"
}

/** Factor from level from to pixels, going through the millimetre size of level ref. */
fun fromToPixel(ref: LenLevel, from: LenLevel, pixel: LenLevel): String? {
    val mm = from.mul.pow(from.base.toFloat()) * from.adjust
    val refMm = ref.mul.pow(ref.base.toFloat())
    return "(${mm / refMm}*${refMm}*${dpi() * pixel.adjust}/25.4)"
}
