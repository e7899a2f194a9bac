/*
 * Turns a protobuf input stream into an ArrayItems message by filling an ArrayItemsBuilder, and
 * converts every read failure into an InvalidProtocolBufferException that carries whatever was
 * decoded up to that point.
 */
package app.rules;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class ArrayItemsParser
        extends AbstractParser<ArrayItems>
{
    @Override
    public ArrayItems parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        // Each parse gets its own builder, so this parser holds no state between calls.
        ArrayItemsBuilder builder =
                ArrayItems.newBuilder();
        try {
            builder.mergeFromStream(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Attaching buildPartial() lets callers inspect the fields read before the failure.
            throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException()
                    .setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(builder.buildPartial());
        }
        // buildPartial() returns the message without checking that required fields are present.
        return builder.buildPartial();
    }
}
