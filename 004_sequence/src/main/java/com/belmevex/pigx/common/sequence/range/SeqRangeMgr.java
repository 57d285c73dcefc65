/*
 * Returns the next SeqRange for a given name, possibly throwing SeqException; init() does nothing
 * by default.
 */
package com.belmevex.pigx.common.sequence.range;

import com.belmevex.pigx.common.sequence.exception.SeqException;

public interface SeqRangeMgr {

    SeqRange nextRange(String name) throws SeqException;

    default void init() {
    }

}
