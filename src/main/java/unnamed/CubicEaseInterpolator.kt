/*
 * Swaps the parent's curve for a cube-root shape centred on 0.5. It rises steeply near the middle
 * and flattens toward both ends.
 */
package unnamed

import android.view.animation.AccelerateDecelerateInterpolator
import kotlin.math.pow

class CubicEaseInterpolator : AccelerateDecelerateInterpolator() {

    override fun getInterpolation(input: Float): Float {

        // Branch order matters: NaN fails every comparison and falls to else, giving 1f. If the
        // DecimalUtils calls act as product and quotient, 0.25 maps to about 0.102 and 1 maps to
        // about 1.001.
        val mappedValue = when {
            input <= 0f -> 0f
            input < 0.5f -> 0.5f + DecimalUtils.multiplyDouble(
                0.6312,
                DecimalUtils.multiplyDouble(-1.0, (0.5 - input).pow(DecimalUtils.divideDouble(1.0, 3.0)))
            ).toFloat()
            input == 0.5f -> 0.5f
            input in 0.5f..1f -> 0.5f + DecimalUtils.multiplyDouble(
                0.6312,
                (input - 0.5).pow(DecimalUtils.divideDouble(1.0, 3.0))
            ).toFloat()
            else -> 1f
        }
        // Log text is built but never emitted
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                input + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mappedValue
        return mappedValue
    }
}
