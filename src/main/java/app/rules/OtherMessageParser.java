/*
 * Decodes a NumberBounds by filling a fresh NumberBoundsBuilder through mergeFromStream and
 * returning buildPartial's result, so no initialization check is made. On failure it rethrows as
 * InvalidProtocolBufferException with the partly built message attached.
 * UninitializedMessageException and plain IOException are converted to that type, so callers see
 * one exception type and can still inspect what was read.
 */
package app.rules;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class OtherMessageParser extends AbstractParser<NumberBounds> {
    @Override // com.google.protobuf.Parser
    public final NumberBounds parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        NumberBoundsBuilder newBuilder = NumberBounds.newBuilder();
        try {
            newBuilder.mergeFromStream(codedInputStream, extensionRegistryLite);
            return newBuilder.buildPartial();
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(newBuilder.buildPartial());
        } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(newBuilder.buildPartial());
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(newBuilder.buildPartial());
        }
    }
}
