/* Stand-in for the protobuf-lite runtime (renamed) that the billing client carries, which is not served here: only the members that the project calls. */
package billing;

import java.util.Arrays;

public final class ProtoUtil {
	public static void mergeUnknown(Object message, Object other) {
		UnknownFieldSet into = ((ProtoMessage) message).unknownFields;
		UnknownFieldSet from = ((ProtoMessage) other).unknownFields;
		if (from.count == 0) return;
		int count = into.count + from.count;
		int[] tags = Arrays.copyOf(into.tags, count);
		Object[] values = Arrays.copyOf(into.values, count);
		System.arraycopy(from.tags, 0, tags, into.count, from.count);
		System.arraycopy(from.values, 0, values, into.count, from.count);
		((ProtoMessage) message).unknownFields = new UnknownFieldSet(count, tags, values, true);
	}

	public static int sumSizes(int value, int first, int second) {
		return CodedSizes.tagSize(value) + first + second;
	}
}
