package billing;

import wire.FieldWriter;

public final class ProtoSchemaAdapter implements SchemaOps {
    public final MessageType target;

    public ProtoSchemaAdapter(final MessageType target) {
        this.target = target;
    }

    @Override
    public final void merge(final Object o, final Object other) {
        ProtoUtil.mergeUnknown(o, other);
    }

    @Override
    public final void writeTo(final MessageType message, final FieldWriter writer) {
        message.getClass();
        throw new ClassCastException();
    }

    @Override
    public final ProtoMessage newInstance() {
        final MessageType target = this.target;
        if (target instanceof ProtoMessage) {
            return (ProtoMessage)((ProtoMessage)target).dynamicMethod(4);
        }
        final MessageBuilder messageBuilder = (MessageBuilder)((ProtoMessage)target).dynamicMethod(5);
        if (!messageBuilder.instance.isMutable()) {
            return messageBuilder.instance;
        }
        messageBuilder.instance.makeImmutable();
        return messageBuilder.instance;
    }

    @Override
    public final boolean isInitialized(final Object o) {
        o.getClass();
        throw new ClassCastException();
    }

    @Override
    public final boolean fieldsEqual(final ProtoMessage first, final ProtoMessage second) {
        return first.unknownFields.equals(second.unknownFields);
    }

    @Override
    public final void mergeFrom(final Object o, final byte[] array, final int offset, final int limit, final ParseState state) {
        final ProtoMessage message = (ProtoMessage)o;
        // Replace the shared empty set with a fresh mutable one
        if (message.unknownFields == UnknownFieldSet.EMPTY) {
            message.unknownFields = new UnknownFieldSet(0, new int[8], new Object[8], true);
        }
        o.getClass();
        throw new ClassCastException();
    }

    @Override
    public final void makeImmutable(final Object o) {
        final UnknownFieldSet fields = ((ProtoMessage)o).unknownFields;
        if (fields.mutable) {
            fields.mutable = false;
        }
        o.getClass();
        throw new ClassCastException();
    }

    @Override
    public final int hashCodeOf(final ProtoMessage message) {
        return message.unknownFields.hashCode();
    }

    @Override
    public final int serializedSize(final ProtoMessage message) {
        final UnknownFieldSet fields = message.unknownFields;
        final int memoized = fields.memoizedSize;
        // -1 marks a size that has not been computed yet
        if (memoized != -1) {
            return memoized;
        }
        int total = 0;
        for (int index = 0; index < fields.count; ++index) {
            final int fieldNumber = fields.tags[index] >>> 3;
            final ByteChunk chunk = (ByteChunk)fields.values[index];
            final int twoTags = CodedSizes.tagSize(8) * 2;
            final int itemSize = ProtoUtil.sumSizes(fieldNumber, CodedSizes.tagSize(16), twoTags);
            total += CodedSizes.bytesSize(3, chunk) + itemSize;
        }
        fields.memoizedSize = total;
        return total;
    }
}
