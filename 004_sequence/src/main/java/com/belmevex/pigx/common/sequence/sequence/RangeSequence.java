/*
 * Extends Sequence with setters that inject a SeqRangeMgr, which yields SeqRange blocks by name,
 * plus a BizName and a PrefixName.
 */
package com.belmevex.pigx.common.sequence.sequence;

import com.belmevex.pigx.common.sequence.range.BizName;
import com.belmevex.pigx.common.sequence.range.PrefixName;
import com.belmevex.pigx.common.sequence.range.SeqRangeMgr;

public interface RangeSequence extends Sequence {

    void setSeqRangeMgr(SeqRangeMgr seqRangeMgr);

    void setName(BizName name);

    void setPrefixName(PrefixName prefixName);
}
