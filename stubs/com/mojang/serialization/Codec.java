// Stand-in for DataFixerUpper's Codec: a feature config's codec; nothing here encodes or decodes.
package com.mojang.serialization;

public interface Codec<A> {
}
