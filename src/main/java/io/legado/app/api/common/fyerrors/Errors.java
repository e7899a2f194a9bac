package io.legado.app.api.common.fyerrors;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.RuntimeVersion.RuntimeDomain;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import errors.ErrorsDependencies;

public final class Errors {
    private static FileDescriptor descriptor;
    private static final Descriptor internal_static_api_common_fyerrors_v1_Error_descriptor;
    private static final FieldAccessorTable internal_static_api_common_fyerrors_v1_Error_fieldAccessorTable;

    private Errors() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite)registry);
    }

    public static Descriptor getErrorDescriptor() {
        return internal_static_api_common_fyerrors_v1_Error_descriptor;
    }

    public static FieldAccessorTable getErrorFieldAccessorTable() {
        return internal_static_api_common_fyerrors_v1_Error_fieldAccessorTable;
    }

    public static FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeDomain.PUBLIC, 4, 29, 2, "", Errors.class.getName());
        String[] descriptorData = new String[]{"\n\u001fcommon/fyerrors/v1/errors.proto\u0012\u0016api.common.fyerrors.v1\u001a\u0013errors/errors.proto\"6\n\u0005Error\u0012\f\n\u0004Code\u0018\u0001 \u0001(\u0005\u0012\u000f\n\u0007Message\u0018\u0002 \u0001(\t\u0012\u000e\n\u0006Reason\u0018\u0003 \u0001(\t*æ\b\n\rCommonErrCode\u0012\u0014\n\u0010COMMON_UNDEFINED\u0010\u0000\u0012\u0016\n\rSYS_NOT_FOUND\u0010\u0001\u001a\u0003¨E\u0001\u0012\u001c\n\u0013SYS_CONTENT_MISSING\u0010\u0002\u001a\u0003¨E\u0002\u0012\u0012\n\tSYS_ERROR\u0010\u0003\u001a\u0003¨E\u0003\u0012!\n\u0018INTERNAL_OPERATION_ERROR\u0010\n\u001a\u0003¨E\n\u0012$\n\u001bINTERNAL_RESOURCE_NOT_FOUND\u0010\u000b\u001a\u0003¨E\u000b\u0012#\n\u001aINTERNAL_INVALID_PARAMETER\u0010\f\u001a\u0003¨E\f\u0012\u001f\n\u0016INTERNAL_ACCOUNT_ERROR\u0010\r\u001a\u0003¨E\r\u0012\u0018\n\u000fREQUEST_INVALID\u0010\u001e\u001a\u0003¨E\u001e\u0012\u0019\n\u0010REQUEST_REPEATED\u0010\u001f\u001a\u0003¨E\u001f\u0012\u001f\n\u0016REQUEST_LIMIT_EXCEEDED\u0010 \u001a\u0003¨E \u0012\"\n\u0019REQUEST_INVALID_PARAMETER\u0010!\u001a\u0003¨E!\u0012(\n\u001fREQUEST_PARAMETER_MISSING_PARAM\u0010\"\u001a\u0003¨E\"\u0012(\n\u001fREQUEST_PARAMETER_INVALID_VALUE\u0010#\u001a\u0003¨E#\u0012\u0015\n\fAUTH_FAILURE\u0010(\u001a\u0003¨E(\u0012\u001d\n\u0014AUTH_REFRESH_FAILURE\u0010)\u001a\u0003¨E)\u0012\u001e\n\u0015AUTH_FAILURE_BUSINESS\u0010*\u001a\u0003¨E*\u0012\u001e\n\u0015AUTH_AUTHORIZED_LOWER\u0010+\u001a\u0003¨E+\u0012\u001c\n\u0013AUTH_LOGIN_ID_ERROR\u0010,\u001a\u0003¨E,\u0012\u001c\n\u0013AUTH_ACCESS_FAILURE\u0010-\u001a\u0003¨E-\u0012\u001a\n\u0011SMS_CAPTCHA_ERROR\u00102\u001a\u0003¨E2\u0012\u001e\n\u0015SMS_CAPTCHA_NOT_MATCH\u00103\u001a\u0003¨E3\u0012+\n\"SMS_CAPTCHA_REQUEST_LIMIT_EXCEEDED\u00104\u001a\u0003¨E4\u0012\u0017\n\u000eSMS_SEND_ERROR\u00105\u001a\u0003¨E5\u0012\u0017\n\u000eUSER_NOT_FOUND\u0010<\u001a\u0003¨E<\u0012\u0017\n\u000eUSER_HAD_EXIST\u0010=\u001a\u0003¨E=\u0012\u001c\n\u0013USER_PASSWORD_ERROR\u0010>\u001a\u0003¨E>\u0012\u0018\n\u000fUSER_LOGIN_FAIL\u0010?\u001a\u0003¨E?\u0012\u001a\n\u0011USER_CREATE_ERROR\u0010@\u001a\u0003¨E@\u0012\u0018\n\u000fUSER_ROLE_ERROR\u0010A\u001a\u0003¨EA\u0012\u001b\n\u0012USER_OPERATE_ERROR\u0010B\u001a\u0003¨EB\u0012\u0017\n\u000eUSER_NOT_PHONE\u0010C\u001a\u0003¨EC\u0012\u0015\n\fGET_LOCK_ERR\u0010Z\u001a\u0003¨EZ\u0012\u0019\n\u0010RELEASE_LOCK_ERR\u0010[\u001a\u0003¨E[\u0012\"\n\u0019GET_AUTO_INCREMENT_ID_ERR\u0010\\\u001a\u0003¨E\\\u0012\u001d\n\u0014DATA_OPERATION_ERROR\u0010d\u001a\u0003¨Ed\u0012\u0019\n\u0010DATA_REDIS_ERROR\u0010e\u001a\u0003¨EeBM\n!io.legado.app.api.common.fyerrorsP\u0000Z&demo_project/api/common/fyerrors/v1;v1b\u0006proto3"};
        descriptor = FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[]{ErrorsDependencies.getDescriptor()});
        internal_static_api_common_fyerrors_v1_Error_descriptor = (Descriptor)getDescriptor().getMessageTypes().get(0);
        internal_static_api_common_fyerrors_v1_Error_fieldAccessorTable = new FieldAccessorTable(internal_static_api_common_fyerrors_v1_Error_descriptor, new String[]{"Code", "Message", "Reason"});
        descriptor.resolveAllFeaturesImmutable();
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(ErrorsDependencies.code);
        FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
    }

    public static enum CommonErrCode implements ProtocolMessageEnum {
        COMMON_UNDEFINED(0),
        SYS_NOT_FOUND(1),
        SYS_CONTENT_MISSING(2),
        SYS_ERROR(3),
        INTERNAL_OPERATION_ERROR(10),
        INTERNAL_RESOURCE_NOT_FOUND(11),
        INTERNAL_INVALID_PARAMETER(12),
        INTERNAL_ACCOUNT_ERROR(13),
        REQUEST_INVALID(30),
        REQUEST_REPEATED(31),
        REQUEST_LIMIT_EXCEEDED(32),
        REQUEST_INVALID_PARAMETER(33),
        REQUEST_PARAMETER_MISSING_PARAM(34),
        REQUEST_PARAMETER_INVALID_VALUE(35),
        AUTH_FAILURE(40),
        AUTH_REFRESH_FAILURE(41),
        AUTH_FAILURE_BUSINESS(42),
        AUTH_AUTHORIZED_LOWER(43),
        AUTH_LOGIN_ID_ERROR(44),
        AUTH_ACCESS_FAILURE(45),
        SMS_CAPTCHA_ERROR(50),
        SMS_CAPTCHA_NOT_MATCH(51),
        SMS_CAPTCHA_REQUEST_LIMIT_EXCEEDED(52),
        SMS_SEND_ERROR(53),
        USER_NOT_FOUND(60),
        USER_HAD_EXIST(61),
        USER_PASSWORD_ERROR(62),
        USER_LOGIN_FAIL(63),
        USER_CREATE_ERROR(64),
        USER_ROLE_ERROR(65),
        USER_OPERATE_ERROR(66),
        USER_NOT_PHONE(67),
        GET_LOCK_ERR(90),
        RELEASE_LOCK_ERR(91),
        GET_AUTO_INCREMENT_ID_ERR(92),
        DATA_OPERATION_ERROR(100),
        DATA_REDIS_ERROR(101),
        UNRECOGNIZED(-1);

        public static final int COMMON_UNDEFINED_VALUE = 0;
        public static final int SYS_NOT_FOUND_VALUE = 1;
        public static final int SYS_CONTENT_MISSING_VALUE = 2;
        public static final int SYS_ERROR_VALUE = 3;
        public static final int INTERNAL_OPERATION_ERROR_VALUE = 10;
        public static final int INTERNAL_RESOURCE_NOT_FOUND_VALUE = 11;
        public static final int INTERNAL_INVALID_PARAMETER_VALUE = 12;
        public static final int INTERNAL_ACCOUNT_ERROR_VALUE = 13;
        public static final int REQUEST_INVALID_VALUE = 30;
        public static final int REQUEST_REPEATED_VALUE = 31;
        public static final int REQUEST_LIMIT_EXCEEDED_VALUE = 32;
        public static final int REQUEST_INVALID_PARAMETER_VALUE = 33;
        public static final int REQUEST_PARAMETER_MISSING_PARAM_VALUE = 34;
        public static final int REQUEST_PARAMETER_INVALID_VALUE_VALUE = 35;
        public static final int AUTH_FAILURE_VALUE = 40;
        public static final int AUTH_REFRESH_FAILURE_VALUE = 41;
        public static final int AUTH_FAILURE_BUSINESS_VALUE = 42;
        public static final int AUTH_AUTHORIZED_LOWER_VALUE = 43;
        public static final int AUTH_LOGIN_ID_ERROR_VALUE = 44;
        public static final int AUTH_ACCESS_FAILURE_VALUE = 45;
        public static final int SMS_CAPTCHA_ERROR_VALUE = 50;
        public static final int SMS_CAPTCHA_NOT_MATCH_VALUE = 51;
        public static final int SMS_CAPTCHA_REQUEST_LIMIT_EXCEEDED_VALUE = 52;
        public static final int SMS_SEND_ERROR_VALUE = 53;
        public static final int USER_NOT_FOUND_VALUE = 60;
        public static final int USER_HAD_EXIST_VALUE = 61;
        public static final int USER_PASSWORD_ERROR_VALUE = 62;
        public static final int USER_LOGIN_FAIL_VALUE = 63;
        public static final int USER_CREATE_ERROR_VALUE = 64;
        public static final int USER_ROLE_ERROR_VALUE = 65;
        public static final int USER_OPERATE_ERROR_VALUE = 66;
        public static final int USER_NOT_PHONE_VALUE = 67;
        public static final int GET_LOCK_ERR_VALUE = 90;
        public static final int RELEASE_LOCK_ERR_VALUE = 91;
        public static final int GET_AUTO_INCREMENT_ID_ERR_VALUE = 92;
        public static final int DATA_OPERATION_ERROR_VALUE = 100;
        public static final int DATA_REDIS_ERROR_VALUE = 101;
        private static final EnumLiteMap<CommonErrCode> internalValueMap;
        private static final CommonErrCode[] VALUES;
        private final int value;

        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            } else {
                return this.value;
            }
        }

        @Deprecated
        public static CommonErrCode valueOf(int number) {
            return forNumber(number);
        }

        public static CommonErrCode forNumber(int number) {
            switch (number) {
                case 0:
                    return COMMON_UNDEFINED;
                case 1:
                    return SYS_NOT_FOUND;
                case 2:
                    return SYS_CONTENT_MISSING;
                case 3:
                    return SYS_ERROR;
                default:
                    switch (number) {
                        case 10:
                            return INTERNAL_OPERATION_ERROR;
                        case 11:
                            return INTERNAL_RESOURCE_NOT_FOUND;
                        case 12:
                            return INTERNAL_INVALID_PARAMETER;
                        case 13:
                            return INTERNAL_ACCOUNT_ERROR;
                        default:
                            switch (number) {
                                case 30:
                                    return REQUEST_INVALID;
                                case 31:
                                    return REQUEST_REPEATED;
                                case 32:
                                    return REQUEST_LIMIT_EXCEEDED;
                                case 33:
                                    return REQUEST_INVALID_PARAMETER;
                                case 34:
                                    return REQUEST_PARAMETER_MISSING_PARAM;
                                case 35:
                                    return REQUEST_PARAMETER_INVALID_VALUE;
                                default:
                                    switch (number) {
                                        case 40:
                                            return AUTH_FAILURE;
                                        case 41:
                                            return AUTH_REFRESH_FAILURE;
                                        case 42:
                                            return AUTH_FAILURE_BUSINESS;
                                        case 43:
                                            return AUTH_AUTHORIZED_LOWER;
                                        case 44:
                                            return AUTH_LOGIN_ID_ERROR;
                                        case 45:
                                            return AUTH_ACCESS_FAILURE;
                                        default:
                                            switch (number) {
                                                case 50:
                                                    return SMS_CAPTCHA_ERROR;
                                                case 51:
                                                    return SMS_CAPTCHA_NOT_MATCH;
                                                case 52:
                                                    return SMS_CAPTCHA_REQUEST_LIMIT_EXCEEDED;
                                                case 53:
                                                    return SMS_SEND_ERROR;
                                                default:
                                                    switch (number) {
                                                        case 60:
                                                            return USER_NOT_FOUND;
                                                        case 61:
                                                            return USER_HAD_EXIST;
                                                        case 62:
                                                            return USER_PASSWORD_ERROR;
                                                        case 63:
                                                            return USER_LOGIN_FAIL;
                                                        case 64:
                                                            return USER_CREATE_ERROR;
                                                        case 65:
                                                            return USER_ROLE_ERROR;
                                                        case 66:
                                                            return USER_OPERATE_ERROR;
                                                        case 67:
                                                            return USER_NOT_PHONE;
                                                        default:
                                                            switch (number) {
                                                                case 90:
                                                                    return GET_LOCK_ERR;
                                                                case 91:
                                                                    return RELEASE_LOCK_ERR;
                                                                case 92:
                                                                    return GET_AUTO_INCREMENT_ID_ERR;
                                                                default:
                                                                    switch (number) {
                                                                        case 100:
                                                                            return DATA_OPERATION_ERROR;
                                                                        case 101:
                                                                            return DATA_REDIS_ERROR;
                                                                        default:
                                                                            return null;
                                                                    }
                                                            }
                                                    }
                                            }
                                    }
                            }
                    }
            }
        }

        public static EnumLiteMap<CommonErrCode> internalGetValueMap() {
            return internalValueMap;
        }

        public final EnumValueDescriptor getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
            } else {
                return (EnumValueDescriptor)getDescriptor().getValues().get(this.ordinal());
            }
        }

        public final EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final EnumDescriptor getDescriptor() {
            return (EnumDescriptor)Errors.getDescriptor().getEnumTypes().get(0);
        }

        public static CommonErrCode valueOf(EnumValueDescriptor valueDescriptor) {
            if (valueDescriptor.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            } else {
                return valueDescriptor.getIndex() == -1 ? UNRECOGNIZED : VALUES[valueDescriptor.getIndex()];
            }
        }

        private CommonErrCode(int value) {
            this.value = value;
        }

        static {
            RuntimeVersion.validateProtobufGencodeVersion(RuntimeDomain.PUBLIC, 4, 29, 2, "", CommonErrCode.class.getName());
            internalValueMap = new EnumLiteMap<CommonErrCode>() {
                public CommonErrCode findValueByNumber(int number) {
                    return CommonErrCode.forNumber(number);
                }
            };
            VALUES = values();
        }
    }

    public interface ErrorOrBuilder extends MessageOrBuilder {
        int getCode();

        String getMessage();

        ByteString getMessageBytes();

        String getReason();

        ByteString getReasonBytes();
    }

    public static final class Error extends GeneratedMessage implements ErrorOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int CODE_FIELD_NUMBER = 1;
        private int code_ = 0;
        public static final int MESSAGE_FIELD_NUMBER = 2;
        private volatile Object message_ = "";
        public static final int REASON_FIELD_NUMBER = 3;
        private volatile Object reason_ = "";
        private byte memoizedIsInitialized = -1;
        private static final Error DEFAULT_INSTANCE;
        private static final Parser<Error> PARSER;

        private Error(Builder builder) {
            super(builder);
        }

        private Error() {
            this.message_ = "";
            this.reason_ = "";
        }

        public static Object getMessageField(Error error) {
            return error.message_;
        }

        public static Object getReasonField(Error error) {
            return error.reason_;
        }

        public static void setCode2(Error error, int code) {
            error.code_ = code;
        }

        public static void setMessage2(Error error, Object message) {
            error.message_ = message;
        }

        public static void setReason2(Error error, Object reason) {
            error.reason_ = reason;
        }

        public static final Descriptor getDescriptor() {
            return Errors.getErrorDescriptor();
        }

        public FieldAccessorTable internalGetFieldAccessorTable() {
            return Errors.getErrorFieldAccessorTable().ensureFieldAccessorsInitialized(Error.class, Builder.class);
        }

        public int getCode() {
            return this.code_;
        }

        public String getMessage() {
            Object ref = this.message_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bytes = (ByteString)ref;
                String text = bytes.toStringUtf8();
                this.message_ = text;
                return text;
            }
        }

        public ByteString getMessageBytes() {
            Object ref = this.message_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String)ref);
                this.message_ = bytes;
                return bytes;
            } else {
                return (ByteString)ref;
            }
        }

        public String getReason() {
            Object ref = this.reason_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bytes = (ByteString)ref;
                String text = bytes.toStringUtf8();
                this.reason_ = text;
                return text;
            }
        }

        public ByteString getReasonBytes() {
            Object ref = this.reason_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String)ref);
                this.reason_ = bytes;
                return bytes;
            } else {
                return (ByteString)ref;
            }
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.code_ != 0) {
                output.writeInt32(1, this.code_);
            }

            if (!GeneratedMessage.isStringEmpty(this.message_)) {
                GeneratedMessage.writeString(output, 2, this.message_);
            }

            if (!GeneratedMessage.isStringEmpty(this.reason_)) {
                GeneratedMessage.writeString(output, 3, this.reason_);
            }

            this.getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.code_ != 0) {
                    size += CodedOutputStream.computeInt32Size(1, this.code_);
                }

                if (!GeneratedMessage.isStringEmpty(this.message_)) {
                    size += GeneratedMessage.computeStringSize(2, this.message_);
                }

                if (!GeneratedMessage.isStringEmpty(this.reason_)) {
                    size += GeneratedMessage.computeStringSize(3, this.reason_);
                }

                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Error)) {
                return super.equals(obj);
            } else {
                Error other = (Error)obj;
                if (this.getCode() != other.getCode()) {
                    return false;
                } else if (!this.getMessage().equals(other.getMessage())) {
                    return false;
                } else if (!this.getReason().equals(other.getReason())) {
                    return false;
                } else {
                    return !this.getUnknownFields().equals(other.getUnknownFields()) ? false : true;
                }
            }
        }

        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                hash = 779 + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getCode();
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getMessage().hashCode();
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getReason().hashCode();
                hash = (29 * hash) + this.getUnknownFields().hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static Error parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Error parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Error parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Error parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Error parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Error parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Error parseFrom(InputStream input) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, input);
        }

        public static Error parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Error parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
        }

        public static Error parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Error parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, input);
        }

        public static Error parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Error prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        public Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        public static Error getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public Error getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Error> parser() {
            return PARSER;
        }

        public Parser<Error> getParserForType() {
            return PARSER;
        }

        static {
            RuntimeVersion.validateProtobufGencodeVersion(RuntimeDomain.PUBLIC, 4, 29, 2, "", Error.class.getName());
            DEFAULT_INSTANCE = new Error();
            PARSER = new AbstractParser<Error>() {
                public Error parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    Builder builder = Error.newBuilder();

                    try {
                        builder.mergeFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(builder.buildPartial());
                    } catch (UninitializedMessageException e) {
                        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                    } catch (IOException e) {
                        throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
                    }

                    return builder.buildPartial();
                }
            };
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements ErrorOrBuilder {
            private int bitField0_;
            private int code_;
            private Object message_;
            private Object reason_;

            private void buildPartial0(Error result) {
                int fromBitField0 = this.bitField0_;
                if ((fromBitField0 & 1) != 0) {
                    Error.setCode2(result, this.code_);
                }

                if ((fromBitField0 & 2) != 0) {
                    Error.setMessage2(result, this.message_);
                }

                if ((fromBitField0 & 4) != 0) {
                    Error.setReason2(result, this.reason_);
                }

            }

            public static final Descriptor getDescriptor() {
                return Errors.getErrorDescriptor();
            }

            public FieldAccessorTable internalGetFieldAccessorTable() {
                return Errors.getErrorFieldAccessorTable().ensureFieldAccessorsInitialized(Error.class, Builder.class);
            }

            private Builder() {
                this.message_ = "";
                this.reason_ = "";
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.message_ = "";
                this.reason_ = "";
            }

            public Builder clear() {
                super.clear();
                this.bitField0_ = 0;
                this.code_ = 0;
                this.message_ = "";
                this.reason_ = "";
                return this;
            }

            public Descriptor getDescriptorForType() {
                return Errors.getErrorDescriptor();
            }

            public Error getDefaultInstanceForType() {
                return Error.getDefaultInstance();
            }

            public Error build() {
                Error result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public Error buildPartial() {
                Error result = new Error(this);
                if (this.bitField0_ != 0) {
                    this.buildPartial0(result);
                }

                this.onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof Error) {
                    return this.mergeFrom((Error)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Error other) {
                if (other == Error.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getCode() != 0) {
                        this.setCode(other.getCode());
                    }

                    if (!other.getMessage().isEmpty()) {
                        this.message_ = Error.getMessageField(other);
                        this.bitField0_ |= 2;
                        this.onChanged();
                    }

                    if (!other.getReason().isEmpty()) {
                        this.reason_ = Error.getReasonField(other);
                        this.bitField0_ |= 4;
                        this.onChanged();
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Objects.requireNonNull(extensionRegistry);
                try {
                    boolean done = false;

                    while (!done) {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.code_ = input.readInt32();
                            this.bitField0_ |= 1;
                        } else if (tag == 18) {
                            this.message_ = input.readStringRequireUtf8();
                            this.bitField0_ |= 2;
                        } else if (tag == 26) {
                            this.reason_ = input.readStringRequireUtf8();
                            this.bitField0_ |= 4;
                        } else if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.unwrapIOException();
                } finally {
                    this.onChanged();
                }

                return this;
            }

            public int getCode() {
                return this.code_;
            }

            public Builder setCode(int value) {
                this.code_ = value;
                this.bitField0_ |= 1;
                this.onChanged();
                return this;
            }

            public Builder clearCode() {
                this.bitField0_ &= -2;
                this.code_ = 0;
                this.onChanged();
                return this;
            }

            public String getMessage() {
                Object ref = this.message_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString)ref;
                    String text = bytes.toStringUtf8();
                    this.message_ = text;
                    return text;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getMessageBytes() {
                Object ref = this.message_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String)ref);
                    this.message_ = bytes;
                    return bytes;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setMessage(String value) {
                Objects.requireNonNull(value);
                this.message_ = value;
                this.bitField0_ |= 2;
                this.onChanged();
                return this;
            }

            public Builder clearMessage() {
                this.message_ = Error.getDefaultInstance().getMessage();
                this.bitField0_ &= -3;
                this.onChanged();
                return this;
            }

            public Builder setMessageBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.message_ = value;
                this.bitField0_ |= 2;
                this.onChanged();
                return this;
            }

            public String getReason() {
                Object ref = this.reason_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString)ref;
                    String text = bytes.toStringUtf8();
                    this.reason_ = text;
                    return text;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getReasonBytes() {
                Object ref = this.reason_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String)ref);
                    this.reason_ = bytes;
                    return bytes;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setReason(String value) {
                Objects.requireNonNull(value);
                this.reason_ = value;
                this.bitField0_ |= 4;
                this.onChanged();
                return this;
            }

            public Builder clearReason() {
                this.reason_ = Error.getDefaultInstance().getReason();
                this.bitField0_ &= -5;
                this.onChanged();
                return this;
            }

            public Builder setReasonBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.reason_ = value;
                this.bitField0_ |= 4;
                this.onChanged();
                return this;
            }
        }
    }
}
