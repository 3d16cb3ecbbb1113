/*
 * Holds a mutable left and top offset paired with a payload of any type.
 */
package com.cydeno.searchesforhomeworkanswers.widget

class PositionedData constructor(left: Int, top: Int, data: Any) {
    var left: Int = left
    var top: Int = top
    var data: Any = data
}
