/* Stand-in for the protobuf-lite runtime (renamed) that the billing client carries, which is not served here: only the members that the project calls. */
package billing;

public final class CodedSizes {
	// bytes of value written as an unsigned varint
	public static int tagSize(int value) {
		int size = 1;
		while ((value & ~0x7f) != 0) {
			value >>>= 7;
			size++;
		}
		return size;
	}

	public static int bytesSize(int fieldNumber, ByteChunk chunk) {
		return tagSize(fieldNumber << 3) + tagSize(chunk.bytes.length) + chunk.bytes.length;
	}
}
