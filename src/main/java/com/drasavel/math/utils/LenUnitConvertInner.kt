package com.drasavel.math.utils

import kotlin.math.pow

/**
 * Builds the conversion expression from levels[level] to levels[i]. A null result means no
 * expression, as for pixel to pixel.
 */
val lenConvertInner: (List<LenLevel>, Int, Int) -> String? = { levels, level, i ->
    val dst = levels[i]
    val from = levels[level]

    when (dst.id) {
        // dst is pixel
        LenUnit.LEVEL_ID_PIXEL -> when (from.id) {
            // from is mm
            LenUnit.LEVEL_ID_MM -> {
                // Going from mm to pixel works through the unit just before pixel in the list and
                // through levels[1].
                fromToPixel(levels[i - 1], from, levels[1])
            }

            LenUnit.LEVEL_ID_PIXEL -> {
                // When source and destination are both pixel, dst.mul is cleared to 0 and no
                // formula is returned.
                dst.mul = 0f
                null
            }

            else -> {
                // from is neither mm nor pixel
                fromToPixel(
                    levels[LenUnit.getLenLevelByID(LenUnit.LEVEL_ID_M)],
                    from,
                    levels[LenUnit.getLenLevelByID(LenUnit.LEVEL_ID_PIXEL)])
            }
        }
        // dst is mm
        LenUnit.LEVEL_ID_MM ->
            if (from.id == LenUnit.LEVEL_ID_PIXEL) {
                //from is pixel
                pixelToMM()
            } else {
                //from is not pixel and mm
                fromToMM(from.id)
            }
        //other unit
        else ->
            //dst is not  pixel and mm
            when (from.id) {
                // from is pixel
                LenUnit.LEVEL_ID_PIXEL ->
                    //from is pixel  dst is not
                    if (dst.id > 0) "${levels[levels.size - 1].base}" else null

                // from is mm
                LenUnit.LEVEL_ID_MM ->
                    // formula : m to mm or cm to mm etc
                    "(1/${dst.mul.pow(dst.base.toFloat())})"

                // 1.first convert third to pixel then convert pixel to dst
                // 2.first convert third to  mm then  convert m to dst
                else ->
                    //from is not  pixel and mm and dst is not pixel and mm
                    if (i - level == 3) {
                        // keep dst's own adjust, borrow from's adjust for the conversion
                        val tempAdjust = dst.adjust
                        // dst.adjust is swapped for from's while this conversion runs and is
                        // restored below. dst keeps its own value afterwards.
                        dst.adjust = from.adjust
                        val result =
                            fromToPixel(
                                levels[5],
                                from,
                                levels[LenUnit.getLenLevelByID(LenUnit.LEVEL_ID_MM)])
                        // after converting to mm, convert m to dst
                        val result2 = fromToMM(LenUnit.LEVEL_ID_M)
                        result?.plus(result2)
                        dst.adjust = tempAdjust
                        result?.plus(result2)
                    } else {
                        //from is not pixel and mm
                        val result = pixelToMM()
                        val result2 = fromToMM(from.id)
                        result?.plus(result2)
                    }
            }
    }

}
