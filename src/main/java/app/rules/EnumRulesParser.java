/*
 * Decodes an EnumRules from a coded stream by running a fresh builder's mergeFromStream and
 * returning buildPartial, so no initialization check runs. On failure, the partly filled message
 * is attached to an InvalidProtocolBufferException; uninitialized-message errors and other
 * IOExceptions are converted to that type first.
 */
package app.rules;

public final class EnumRulesParser
        extends com.google.protobuf.AbstractParser<EnumRules> {
  @java.lang.Override
  public final EnumRules parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    EnumRulesBuilder builder = EnumRules.newBuilder();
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
