/*
 * A LinkedList that keeps only the newest maxSize elements, evicting from the head on add.
 */
package com.evnorix.zenlogger.utils

import java.util.LinkedList

class BoundedLinkedList<E> (var maxSize: Int): LinkedList<E>() {

    override fun add(element: E): Boolean {
        super.add(element)
        if(super.size > maxSize) {
            // Each append evicts at most one element, so lowering maxSize shortens the list only
            // gradually, by further appends.
            removeFirst()
        }
        return true
    }

    override fun addLast(element: E) {
        super.add(element)
        if(super.size > maxSize) {
            removeFirst()
        }
    }
}
