/*
 * Keep-annotated data class of a name and an age whose toString joins decoded text, both fields
 * and a closing parenthesis.
 */
package com.syvetor.answer.bean

import androidx.annotation.Keep
import unnamed.StringDecoder2

@Keep
data class AnswerTestBean(val name:String="",val age:Int=0) {
    override fun toString(): String {
        return StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + name +
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + age + ")"
    }
}
