/*
 * Supplies a prefix string through create(), with implementations deciding its content.
 */
package com.belmevex.pigx.common.sequence.range;

public interface PrefixName {
    String create();
}
