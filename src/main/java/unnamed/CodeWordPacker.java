/*
 * Packs a list of element triples into a BitArray of 12-bit fields. The first triple contributes
 * only its second element. Each later triple contributes its first element and, when present, its
 * second. Every value is written most significant bit first.
 */
package unnamed;

import com.google.zxing.common.BitArray;

import java.util.List;

final class CodeWordPacker {

    private CodeWordPacker() {
    }

    static BitArray packCodewords(List<ElementTriple> dataGroup) {
        // For 3 triples, size is 2*3-1 = 5 fields (60 bits); if the last triple has no second
        // element, L becomes 4 (48 bits).
        int size = (dataGroup.size() << 1) - 1;
        //The last triple may contain one pair only.
        int L = dataGroup.get(dataGroup.size() - 1).getSecond() == null ? size - 1 : size;
        BitArray result = new BitArray(L * 12);
        int byteOffset = 0;
        //first element
        int first = dataGroup.get(0).getSecond().getValue();
        // Only bits 11 down to 0 are copied, so higher bits of a value are dropped. Clear bits are
        // skipped because a new BitArray starts all zero.
        for (int i = 11; i >= 0; --i) {
            if ((first & (1 << i)) != 0) {
                result.set(byteOffset);
            }
            byteOffset++;
        }
        for (int k = 1; k < dataGroup.size(); k++) {
            ElementTriple element = dataGroup.get(k);
            int b = element.getFirst().getValue();
            for (int j = 11; j >= 0; --j) {
                if ((b & (1 << j)) != 0) {
                    result.set(byteOffset);
                }
                byteOffset++;
            }
            if (element.getSecond() != null) {
                int c = element.getSecond().getValue();
                for (int i = 11; i >= 0; --i) {
                    if ((c & (1 << i)) != 0) {
                        result.set(byteOffset);
                    }
                    byteOffset++;
                }
            }
        }
        return result;
    }
}
