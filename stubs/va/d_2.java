// Stand-in for the R8-renamed kotlinx-serialization SerialDescriptor as the generated serializers name the type
// of their descriptors; the descriptors they build (xa.s0_2) are ones.
package va;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface d_2 extends SerialDescriptor {
}
