/*
 * Decodes protobuf wire input into a Uint64Rules message by having a fresh builder read the
 * fields, and on failure attaches whatever was decoded so far to the exception it throws.
 */
package app.rules;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class FieldRulesParser extends AbstractParser {
   @Override
   public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      UInt64RulesBuilder builder = Uint64Rules.newBuilder();

      // Each catch builds a partial message so callers can still inspect the fields read before
      // the error, and all three exception kinds leave as InvalidProtocolBufferException.
      try {
         builder.parseFieldsFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
         throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
         throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
         throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
      }

      return builder.buildPartial();
   }
}
