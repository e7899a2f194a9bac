/*
 * Turns protobuf input into a RulesMessage by merging it into a fresh builder, and on any failure
 * attaches whatever was read so far to the thrown exception.
 */
package app.rules;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

/**
 * Parser for {@link RulesMessage}; on failure the partly read message is attached to the thrown exception.
 */
public final class RulesMessageParser extends AbstractParser<RulesMessage> {

    @Override
    public final RulesMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        RulesMessageBuilder builder = RulesMessage.newBuilder();

        // Each of the three failure types ends as an InvalidProtocolBufferException carrying
        // buildPartial's result, so callers can inspect the fields read before the error;
        // buildPartial is used because build would reject an incomplete message.
        try {
            builder.mergeFrom(input, extensionRegistry);
            return builder.buildPartial();
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
        }
    }

}
