/*
 * Decodes an SInt64Rules from a coded stream by running a fresh RulesBuilder's mergeFromStream and
 * returning buildPartial, with no initialization check. Every failure leaves as an
 * InvalidProtocolBufferException carrying the partly filled message. Parse errors keep their own
 * exception, uninitialized-message errors are converted, and other IOExceptions are wrapped.
 */
package app.rules;

public final class RulesParser2
        extends com.google.protobuf.AbstractParser<SInt64Rules> {
    @java.lang.Override
    public final SInt64Rules parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        RulesBuilder builder = SInt64Rules.newBuilder();
        try {
            builder.mergeFromStream(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (com.google.protobuf.UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (java.io.IOException e) {
            throw new com.google.protobuf.InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
    }
}
