/*
 * Turns a protobuf stream into an Int32Rules message by merging it into a new builder with
 * mergeFromStream and returning buildPartial, without requiring the result to be initialized.
 */
package app.rules;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class RulesParser extends AbstractParser<Int32Rules> {
    @Override
    public final Int32Rules parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        Int32RulesBuilder builder = Int32Rules.newBuilder();
        try {
            builder.mergeFromStream(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // All three error kinds are rethrown as InvalidProtocolBufferException with the
            // partial message attached, so the fields read before the failure are not lost to the
            // caller.
            throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException()
                    .setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
    }
}
