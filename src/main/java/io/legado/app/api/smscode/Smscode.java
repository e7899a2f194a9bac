package io.legado.app.api.smscode;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UninitializedMessageException;

import io.legado.app.api.common.fyerrors.Errors;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import io.envoyproxy.pgv.validate.Validate;

import com.google.api.AnnotationsProto;

// 源码：smscode/v1/smscode.proto
public final class Smscode {

    // 静态函数
    public static Descriptors.FileDescriptor getDescriptor() {
        return Smscode.descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {}
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite)registry);
    }

    public interface SendSmsCodeReplyOrBuilder extends MessageOrBuilder {
        // string RequestId = 1;
        String getRequestId();
        ByteString getRequestIdBytes();

        // .api.common.fyerrors.v1.Error Error = 2;
        boolean hasError();
        Errors.Error getError();
        Errors.ErrorOrBuilder getErrorOrBuilder();

        // string Msg = 3;
        String getMsg();
        ByteString getMsgBytes();

        // .api.smscode.v1.SendSmsCodeResponse Data = 4;
        boolean hasData();
        SendSmsCodeResponse getData();
        SendSmsCodeResponseOrBuilder getDataOrBuilder();
    }
    public interface SendSmsCodeRequestOrBuilder extends MessageOrBuilder {
        // string Phone = 2;
        String getPhone();
        ByteString getPhoneBytes();

        // string Ticket = 3;
        String getTicket();
        ByteString getTicketBytes();

        // string Rendstr = 4;
        String getRendstr();
        ByteString getRendstrBytes();

        // string RefreshToken = 5;
        String getRefreshToken();
        ByteString getRefreshTokenBytes();

        // string RequestId = 1;
        String getRequestId();
        ByteString getRequestIdBytes();
    }
    public interface SendSmsCodeResponseOrBuilder extends MessageOrBuilder {
        // string Phone = 3;
        String getPhone();
        ByteString getPhoneBytes();

        // string SendResult = 4;
        String getSendResult();
        ByteString getSendResultBytes();
    }

    // 静态成员
    private static final Descriptors.Descriptor internal_static_api_smscode_v1_SendSmsCodeReply_descriptor;
    private static final GeneratedMessage.FieldAccessorTable internal_static_api_smscode_v1_SendSmsCodeReply_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_api_smscode_v1_SendSmsCodeRequest_descriptor;
    private static final GeneratedMessage.FieldAccessorTable internal_static_api_smscode_v1_SendSmsCodeRequest_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_api_smscode_v1_SendSmsCodeResponse_descriptor;
    private static final GeneratedMessage.FieldAccessorTable internal_static_api_smscode_v1_SendSmsCodeResponse_fieldAccessorTable;

    public static Descriptors.Descriptor getReplyDescriptor() {
        return Smscode.internal_static_api_smscode_v1_SendSmsCodeReply_descriptor;
    }
    public static GeneratedMessage.FieldAccessorTable getReplyFieldAccessorTable() {
        return Smscode.internal_static_api_smscode_v1_SendSmsCodeReply_fieldAccessorTable;
    }
    public static Descriptors.Descriptor getRequestDescriptor() {
        return Smscode.internal_static_api_smscode_v1_SendSmsCodeRequest_descriptor;
    }
    public static GeneratedMessage.FieldAccessorTable getRequestFieldAccessorTable() {
        return Smscode.internal_static_api_smscode_v1_SendSmsCodeRequest_fieldAccessorTable;
    }
    public static Descriptors.Descriptor getResponseDescriptor() {
        return Smscode.internal_static_api_smscode_v1_SendSmsCodeResponse_descriptor;
    }
    public static GeneratedMessage.FieldAccessorTable getResponseFieldAccessorTable() {
        return Smscode.internal_static_api_smscode_v1_SendSmsCodeResponse_fieldAccessorTable;
    }

    // 静态成员：描述符
    private static Descriptors.FileDescriptor descriptor;

    private Smscode() {
    }

    // 依赖关系
    static {
        String[] descriptorData;
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 29, 2, "", Smscode.class.getName());
        descriptorData = new String[]{"\n\u0018smscode/v1/smscode.proto\u0012\u000eapi.smscode.v1\u001a\u001cgoogle/api/annotations.proto\u001a\u0017validate/validate.proto\u001a\u001fcommon/fyerrors/v1/errors.proto\"x\n\u0012SendSmsCodeRequest\u0012\u001c\n\tRequestId\u0018\u0001 \u0001(" + "\tR\tRequestId\u0012\r\n\u0005Phone\u0018\u0002 \u0001(\t\u0012\u000e\n\u0006Ticket\u0018\u0003 " +
                "\u0001(\t\u0012\u000f\n\u0007Rendstr\u0018\u0004 \u0001(\t\u0012\u0014\n\fRefreshToken\u0018\u0005 \u0001(\t\"\u009e\u0001\n\u0010SendSmsCodeReply\u0012\u001c\n\tRequestId\u0018" +
                "\u0001 \u0001(\tR\tRequestId\u0012,\n\u0005Error\u0018\u0002 \u0001(\u000b2\u001d.api.common.fyerrors.v1.Error\u0012\u000b\n\u0003Msg\u0018\u0003 \u0001(\t\u00121\n\u0004Data" +
                "\u0018\u0004 \u0001(\u000b2#.api.smscode.v1.SendSmsCodeResponse\"8\n\u0013SendSmsCodeResponse\u0012\r\n\u0005Phone\u0018\u0003 \u0001(\t\u0012\u0012\n\nSend" +
                "Result\u0018\u0004 \u0001(\t2\u008d\u0001\n\u0007SmsCode\u0012\u0081\u0001\n\u000bSendSmsCode\u0012\".api.smscode.v1.SendSmsCodeRequest\u001a ." +
                "api.smscode.v1.SendSmsCodeReply\",\u0082\u00d3\u00e4\u0093\u0002&\"!/systemAPI/smscode/v1/sendsmscode:\u0001*B=\n\u0019io.legado.app.api.smscodeP\u0000Z\u001edemo" +
                "_backend/api/smscode/v1;v1b\u0006proto3"};
        Descriptors.FileDescriptor[] dependencies = new Descriptors.FileDescriptor[]{AnnotationsProto.getDescriptor(), Validate.getDescriptor(), Errors.getDescriptor()};
        Smscode.descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, dependencies);
        internal_static_api_smscode_v1_SendSmsCodeRequest_descriptor = Smscode.getDescriptor().getMessageTypes().get(0);
        internal_static_api_smscode_v1_SendSmsCodeRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(Smscode.internal_static_api_smscode_v1_SendSmsCodeRequest_descriptor,
                new String[]{"RequestId", "Phone", "Ticket", "Rendstr", "RefreshToken"});
        internal_static_api_smscode_v1_SendSmsCodeReply_descriptor = Smscode.getDescriptor().getMessageTypes().get(1);
        internal_static_api_smscode_v1_SendSmsCodeReply_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(Smscode.internal_static_api_smscode_v1_SendSmsCodeReply_descriptor,
                new String[]{"RequestId", "Error", "Msg", "Data"});
        internal_static_api_smscode_v1_SendSmsCodeResponse_descriptor = Smscode.getDescriptor().getMessageTypes().get(2);
        internal_static_api_smscode_v1_SendSmsCodeResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(Smscode.internal_static_api_smscode_v1_SendSmsCodeResponse_descriptor,
                new String[]{"Phone", "SendResult"});
        descriptor.resolveAllFeaturesImmutable();
        Errors.getDescriptor();
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(AnnotationsProto.http);
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(Smscode.descriptor, registry);
    }

    // 发送短信验证码的应答
    public static final class SendSmsCodeReply extends GeneratedMessage implements SendSmsCodeReplyOrBuilder {
        // 数据
        private int bitField0_;
        private Errors.Error error_;
        private SendSmsCodeResponse data_;
        private volatile Object requestId_;
        private volatile Object msg_;

        // 静态常量
        public static final int REQUESTID_FIELD_NUMBER = 1;
        public static final int ERROR_FIELD_NUMBER = 2;
        public static final int MSG_FIELD_NUMBER = 3;
        public static final int DATA_FIELD_NUMBER = 4;
        private static final SendSmsCodeReply DEFAULT_INSTANCE;
        private static final Parser<SendSmsCodeReply> PARSER;
        private static final long serialVersionUID = 0L;

        // 静态方法
        public static SendSmsCodeReply getDefaultInstance() {
            return SendSmsCodeReply.DEFAULT_INSTANCE;
        }
        public static final Descriptors.Descriptor getDescriptor() {
            return Smscode.getReplyDescriptor();
        }
        public static Builder newBuilder() {
            return SendSmsCodeReply.DEFAULT_INSTANCE.toBuilder();
        }
        public static SendSmsCodeReply parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessage.parseDelimitedWithIOException(SendSmsCodeReply.PARSER, input);
        }
        public static SendSmsCodeReply parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return SendSmsCodeReply.PARSER.parseFrom(data);
        }
        public static Parser<SendSmsCodeReply> parser() {
            return SendSmsCodeReply.PARSER;
        }

        // 静态函数：读取
        public static int readBitField(SendSmsCodeReply message) {
            return message.bitField0_;
        }
        public static Object readMsg(SendSmsCodeReply message) {
            return message.msg_;
        }
        public static Object readRequestId(SendSmsCodeReply message) {
            return message.requestId_;
        }

        // 静态函数：写入
        public static void writeBitField(SendSmsCodeReply message, int value) {
            message.bitField0_ = value;
        }
        public static void writeData(SendSmsCodeReply message, SendSmsCodeResponse value) {
            message.data_ = value;
        }
        public static void writeError(SendSmsCodeReply message, Errors.Error value) {
            message.error_ = value;
        }
        public static void writeMsg(SendSmsCodeReply message, Object value) {
            message.msg_ = value;
        }
        public static void writeRequestId(SendSmsCodeReply message, Object value) {
            message.requestId_ = value;
        }

        // 静态构造函数、静态成员：解析器
        static {
            RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 29, 2, "", SendSmsCodeReply.class.getName());
            DEFAULT_INSTANCE = new SendSmsCodeReply();
            PARSER = new AbstractParser<>() {
                public SendSmsCodeReply parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extension) throws InvalidProtocolBufferException {
                    SendSmsCodeReply.Builder builder = SendSmsCodeReply.newBuilder();
                    try {
                        builder.mergeFrom(input, extension);
                    } catch (InvalidProtocolBufferException ex) {
                        throw ex.setUnfinishedMessage(builder.buildPartial());
                    } catch (UninitializedMessageException ex) {
                        throw ex.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                    } catch (IOException ex) {
                        throw (new InvalidProtocolBufferException(ex)).setUnfinishedMessage(builder.buildPartial());
                    }
                    return builder.buildPartial();
                }
            };
        }

        // 实例成员
        private byte memoizedIsInitialized;

        // 实例函数
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SendSmsCodeReply)) {
                return super.equals(obj);
            }
            SendSmsCodeReply other = (SendSmsCodeReply) obj;
            if (!this.getRequestId().equals(other.getRequestId())) {
                return false;
            }
            if (this.hasError() != other.hasError()) {
                return false;
            }
            if (this.hasError() && !this.getError().equals(other.getError())) {
                return false;
            }
            if (!this.getMsg().equals(other.getMsg())) {
                return false;
            }
            if (this.hasData() != other.hasData()) {
                return false;
            }
            if (this.hasData() && !this.getData().equals(other.getData())) {
                return false;
            }
            return this.getUnknownFields().equals(other.getUnknownFields());
        }
        public SendSmsCodeResponse getData() {
            return this.data_ == null ? SendSmsCodeResponse.getDefaultInstance() : this.data_;
        }
        public SendSmsCodeResponseOrBuilder getDataOrBuilder() {
            return this.data_ == null ? SendSmsCodeResponse.getDefaultInstance() : this.data_;
        }
        public Errors.Error getError() {
            return this.error_ == null ? Errors.Error.getDefaultInstance() : this.error_;
        }
        public Errors.ErrorOrBuilder getErrorOrBuilder() {
            return this.error_ == null ? Errors.Error.getDefaultInstance() : this.error_;
        }
        public String getMsg() {
            Object ref = this.msg_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                String s = ((ByteString)ref).toStringUtf8();
                this.msg_ = s;
                return s;
            }
        }
        public ByteString getMsgBytes() {
            Object ref = this.msg_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.msg_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }
        public Parser<SendSmsCodeReply> getParserForType() {
            return SendSmsCodeReply.PARSER;
        }
        public String getRequestId() {
            Object ref = this.requestId_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                String s = ((ByteString)ref).toStringUtf8();
                this.requestId_ = s;
                return s;
            }
        }
        public ByteString getRequestIdBytes() {
            Object ref = this.requestId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.requestId_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!GeneratedMessage.isStringEmpty(this.requestId_)) {
                size = GeneratedMessage.computeStringSize(1, this.requestId_);
            }
            if ((this.bitField0_ & 1) != 0) {
                size += CodedOutputStream.computeMessageSize(2, this.getError());
            }
            if (!GeneratedMessage.isStringEmpty(this.msg_)) {
                size += GeneratedMessage.computeStringSize(3, this.msg_);
            }
            if ((this.bitField0_ & 2) != 0) {
                size += CodedOutputStream.computeMessageSize(4, this.getData());
            }
            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
        public boolean hasData() {
            return (this.bitField0_ & 2) != 0;
        }
        public boolean hasError() {
            return (this.bitField0_ & 1) != 0;
        }
        public int hashCode() {
            int hash;
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                hash = 41;
                hash = 19 * hash + SendSmsCodeReply.getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getRequestId().hashCode();
                if (this.hasError()) {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + this.getError().hashCode();
                }
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getMsg().hashCode();
                if (this.hasData()) {
                    hash = 37 * hash + 4;
                    hash = 53 * hash + this.getData().hashCode();
                }
                hash = 29 * hash + this.getUnknownFields().hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return Smscode.getReplyFieldAccessorTable().ensureFieldAccessorsInitialized(SendSmsCodeReply.class, SendSmsCodeReply.Builder.class);
        }
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }
        public Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
            return new Builder(parent);
        }
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!GeneratedMessage.isStringEmpty(this.requestId_)) {
                GeneratedMessage.writeString(output, 1, this.requestId_);
            }
            if ((this.bitField0_ & 1) != 0) {
                output.writeMessage(2, this.getError());
            }
            if (!GeneratedMessage.isStringEmpty(this.msg_)) {
                GeneratedMessage.writeString(output, 3, this.msg_);
            }
            if ((this.bitField0_ & 2) != 0) {
                output.writeMessage(4, this.getData());
            }
            this.getUnknownFields().writeTo(output);
        }

        // 构造函数
        private SendSmsCodeReply(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.requestId_ = "";
            this.msg_ = "";
            this.memoizedIsInitialized = -1;
        }
        private SendSmsCodeReply() {
            this.requestId_ = "";
            this.msg_ = "";
            this.memoizedIsInitialized = -1;
        }

        public SendSmsCodeReply getDefaultInstanceForType() {
            return SendSmsCodeReply.DEFAULT_INSTANCE;
        }
        public Builder newBuilderForType() {
            return Smscode.SendSmsCodeReply.newBuilder();
        }
        public Builder toBuilder() {
            return this == Smscode.SendSmsCodeReply.DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        // 静态子函数
        public static Builder newBuilder(SendSmsCodeReply prototype) {
            return SendSmsCodeReply.DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        public static SendSmsCodeReply parseDelimitedFrom(InputStream input, ExtensionRegistryLite extension) throws IOException {
            return GeneratedMessage.parseDelimitedWithIOException(SendSmsCodeReply.PARSER, input, extension);
        }
        public static SendSmsCodeReply parseFrom(ByteBuffer data, ExtensionRegistryLite extension) throws InvalidProtocolBufferException {
            return SendSmsCodeReply.PARSER.parseFrom(data, extension);
        }
        public static SendSmsCodeReply parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return SendSmsCodeReply.PARSER.parseFrom(data);
        }
        public static SendSmsCodeReply parseFrom(ByteString data, ExtensionRegistryLite extension) throws InvalidProtocolBufferException {
            return SendSmsCodeReply.PARSER.parseFrom(data, extension);
        }
        public static SendSmsCodeReply parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return SendSmsCodeReply.PARSER.parseFrom(data);
        }
        public static SendSmsCodeReply parseFrom(byte[] data, ExtensionRegistryLite extension) throws InvalidProtocolBufferException {
            return SendSmsCodeReply.PARSER.parseFrom(data, extension);
        }
        public static SendSmsCodeReply parseFrom(InputStream input) throws IOException {
            return GeneratedMessage.parseWithIOException(SendSmsCodeReply.PARSER, input);
        }
        public static SendSmsCodeReply parseFrom(InputStream input, ExtensionRegistryLite extension) throws IOException {
            return GeneratedMessage.parseWithIOException(SendSmsCodeReply.PARSER, input, extension);
        }
        public static SendSmsCodeReply parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessage.parseWithIOException(SendSmsCodeReply.PARSER, input);
        }
        public static SendSmsCodeReply parseFrom(CodedInputStream input, ExtensionRegistryLite extension) throws IOException {
            return GeneratedMessage.parseWithIOException(SendSmsCodeReply.PARSER, input, extension);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements SendSmsCodeReplyOrBuilder {
            //数据
            private int bitField0_;
            private Errors.Error error_;
            private SingleFieldBuilder<Errors.Error, Errors.Error.Builder, Errors.ErrorOrBuilder> errorBuilder_;
            private SendSmsCodeResponse data_;
            private SingleFieldBuilder<SendSmsCodeResponse, SendSmsCodeResponse.Builder, SendSmsCodeResponseOrBuilder> dataBuilder_;
            private Object requestId_;
            private Object msg_;

            public static final Descriptors.Descriptor getDescriptor() {
                return Smscode.getReplyDescriptor();
            }
            public Descriptors.Descriptor getDescriptorForType() {
                return Smscode.getReplyDescriptor();
            }
            public SendSmsCodeReply buildPartial() {
                SendSmsCodeReply result = new SendSmsCodeReply(this);
                if (this.bitField0_ != 0) {
                    this.buildPartial0(result);
                }
                this.onBuilt();
                return result;
            }
            public SendSmsCodeReply getDefaultInstanceForType() {
                return SendSmsCodeReply.getDefaultInstance();
            }
            public SendSmsCodeResponse getData() {
                if (this.dataBuilder_ == null) {
                    return this.data_ == null ? SendSmsCodeResponse.getDefaultInstance() : this.data_;
                } else {
                    return (SendSmsCodeResponse)this.dataBuilder_.getMessage();
                }
            }
            public Builder setData(SendSmsCodeResponse value) {
                if (this.dataBuilder_ == null) {
                    value.getClass();
                    this.data_ = value;
                } else {
                    this.dataBuilder_.setMessage(value);
                }

                this.bitField0_ |= 8;
                this.onChanged();
                return this;
            }
            public Builder clearData() {
                this.bitField0_ &= ~8;
                this.data_ = null;
                if (this.dataBuilder_ != null) {
                    this.dataBuilder_.dispose();
                    this.dataBuilder_ = null;
                }
                this.onChanged();
                return this;
            }
            public SendSmsCodeResponse.Builder getDataBuilder() {
                this.bitField0_ |= 8;
                this.onChanged();
                return this.getDataFieldBuilder().getBuilder();
            }
            public SendSmsCodeResponseOrBuilder getDataOrBuilder() {
                if (this.dataBuilder_ != null) {
                    return this.dataBuilder_.getMessageOrBuilder();
                }
                return this.data_ == null ? SendSmsCodeResponse.getDefaultInstance() : this.data_;
            }
            public Errors.Error getError() {
                if (this.errorBuilder_ == null) {
                    return this.error_ == null ? Errors.Error.getDefaultInstance() : this.error_;
                } else {
                    return (Errors.Error)this.errorBuilder_.getMessage();
                }
            }
            public Builder setError(Errors.Error value) {
                if (this.errorBuilder_ == null) {
                    value.getClass();
                    this.error_ = value;
                } else {
                    this.errorBuilder_.setMessage(value);
                }

                this.bitField0_ |= 2;
                this.onChanged();
                return this;
            }
            public Builder clearError() {
                this.bitField0_ &= ~2;
                this.error_ = null;
                if (this.errorBuilder_ != null) {
                    this.errorBuilder_.dispose();
                    this.errorBuilder_ = null;
                }
                this.onChanged();
                return this;
            }
            public Errors.Error.Builder getErrorBuilder() {
                this.bitField0_ |= 2;
                this.onChanged();
                return this.getErrorFieldBuilder().getBuilder();
            }
            public Errors.ErrorOrBuilder getErrorOrBuilder() {
                if (this.errorBuilder_ != null) {
                    return this.errorBuilder_.getMessageOrBuilder();
                }
                return this.error_ == null ? Errors.Error.getDefaultInstance() : this.error_;
            }
            public String getMsg() {
                Object ref = this.msg_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.msg_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }
            public ByteString getMsgBytes() {
                Object ref = this.msg_;
                ByteString b;
                if (ref instanceof String) {
                    b = ByteString.copyFromUtf8((String)ref);
                    this.msg_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }
            public Builder setMsg(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.msg_ = value;
                    this.bitField0_ |= 4;
                    this.onChanged();
                    return this;
                }
            }
            public Builder setMsgBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.msg_ = value;
                    this.bitField0_ |= 4;
                    this.onChanged();
                    return this;
                }
            }
            public Builder clearMsg() {
                this.msg_ = SendSmsCodeReply.getDefaultInstance().getMsg();
                this.bitField0_ &= ~4;
                this.onChanged();
                return this;
            }
            public String getRequestId() {
                Object ref = this.requestId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.requestId_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }
            public ByteString getRequestIdBytes() {
                Object ref = this.requestId_;
                ByteString b;
                if (ref instanceof String) {
                    b = ByteString.copyFromUtf8((String)ref);
                    this.requestId_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }
            public Builder setRequestId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.requestId_ = value;
                    this.bitField0_ |= 1;
                    this.onChanged();
                    return this;
                }
            }
            public Builder setRequestIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.requestId_ = value;
                    this.bitField0_ |= 1;
                    this.onChanged();
                    return this;
                }
            }
            public Builder clearRequestId() {
                this.requestId_ = SendSmsCodeReply.getDefaultInstance().getRequestId();
                this.bitField0_ &= ~1;
                this.onChanged();
                return this;
            }
            public boolean hasData() {
                return (this.bitField0_ & 8) != 0;
            }
            public boolean hasError() {
                return (this.bitField0_ & 2) != 0;
            }
            public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return Smscode.getReplyFieldAccessorTable().ensureFieldAccessorsInitialized(SendSmsCodeReply.class, Builder.class);
            }
            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeData(SendSmsCodeResponse value) {
                if (this.dataBuilder_ == null) {
                    if ((this.bitField0_ & 8) != 0
                            && this.data_ != null
                            && this.data_ != SendSmsCodeResponse.getDefaultInstance()) {
                        this.getDataBuilder().mergeFrom(value);
                    } else {
                        this.data_ = value;
                    }
                } else {
                    this.dataBuilder_.mergeFrom(value);
                }

                if (this.data_ != null) {
                    this.bitField0_ |= 8;
                    this.onChanged();
                }
                return this;
            }
            public Builder mergeError(Errors.Error value) {
                if (this.errorBuilder_ == null) {
                    if ((this.bitField0_ & 2) != 0
                            && this.error_ != null
                            && this.error_ != Errors.Error.getDefaultInstance()) {
                        this.getErrorBuilder().mergeFrom(value);
                    } else {
                        this.error_ = value;
                    }
                } else {
                    this.errorBuilder_.mergeFrom(value);
                }

                if (this.error_ != null) {
                    this.bitField0_ |= 2;
                    this.onChanged();
                }
                return this;
            }

            // 构造函数
            private Builder(AbstractMessage.BuilderParent parent) {
                super(parent);
                this.requestId_ = "";
                this.msg_ = "";
                this.maybeForceBuilderInitialization();
            }
            public Builder mergeFrom(Message other) {
                if (other instanceof SendSmsCodeReply) {
                    return this.mergeFrom((SendSmsCodeReply)other);
                } else {
                    return super.mergeFrom(other);
                }
            }
            public Builder clear() {
                super.clear();
                this.bitField0_ = 0;
                this.requestId_ = "";
                this.error_ = null;
                if (this.errorBuilder_ != null) {
                    this.errorBuilder_.dispose();
                    this.errorBuilder_ = null;
                }

                this.msg_ = "";
                this.data_ = null;
                if (this.dataBuilder_ != null) {
                    this.dataBuilder_.dispose();
                    this.dataBuilder_ = null;
                }

                return this;
            }
            public Builder setData(SendSmsCodeResponse.Builder builderForValue) {
                if (this.dataBuilder_ == null) {
                    this.data_ = builderForValue.build();
                } else {
                    this.dataBuilder_.setMessage(builderForValue.build());
                }

                this.bitField0_ |= 8;
                this.onChanged();
                return this;
            }
            public Builder setError(Errors.Error.Builder builderForValue) {
                if (this.errorBuilder_ == null) {
                    this.error_ = builderForValue.build();
                } else {
                    this.errorBuilder_.setMessage(builderForValue.build());
                }

                this.bitField0_ |= 2;
                this.onChanged();
                return this;
            }

            // 函数
            public Builder mergeFrom(SendSmsCodeReply other) {
                if (other == SendSmsCodeReply.getDefaultInstance()) {
                    return this;
                }
                if (!other.getRequestId().isEmpty()) {
                    this.requestId_ = SendSmsCodeReply.readRequestId(other);
                    this.bitField0_ |= 1;
                    this.onChanged();
                }
                if (other.hasError()) {
                    this.mergeError(other.getError());
                }
                if (!other.getMsg().isEmpty()) {
                    this.msg_ = SendSmsCodeReply.readMsg(other);
                    this.bitField0_ |= 4;
                    this.onChanged();
                }
                if (other.hasData()) {
                    this.mergeData(other.getData());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                this.onChanged();
                return this;
            }
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                try {
                    extensionRegistry.getClass();
                    boolean done = false;

                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.requestId_ = input.readStringRequireUtf8();
                                this.bitField0_ |= 1;
                                break;
                            case 18:
                                input.readMessage(this.getErrorFieldBuilder().getBuilder(), extensionRegistry);
                                this.bitField0_ |= 2;
                                break;
                            case 26:
                                this.msg_ = input.readStringRequireUtf8();
                                this.bitField0_ |= 4;
                                break;
                            case 34:
                                input.readMessage(this.getDataFieldBuilder().getBuilder(), extensionRegistry);
                                this.bitField0_ |= 8;
                                break;
                            default:
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.unwrapIOException();
                } finally {
                    this.onChanged();
                }

                return this;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    this.getErrorFieldBuilder();
                    this.getDataFieldBuilder();
                }
            }

            // 构造函数
            private Builder() {
                this.requestId_ = "";
                this.msg_ = "";
                this.maybeForceBuilderInitialization();
            }
            private SingleFieldBuilder<SendSmsCodeResponse, SendSmsCodeResponse.Builder, SendSmsCodeResponseOrBuilder> getDataFieldBuilder() {
                if (this.dataBuilder_ == null) {
                    this.dataBuilder_ = new SingleFieldBuilder<>(this.getData(), this.getParentForChildren(), this.isClean());
                    this.data_ = null;
                }

                return this.dataBuilder_;
            }
            private SingleFieldBuilder<Errors.Error, Errors.Error.Builder, Errors.ErrorOrBuilder> getErrorFieldBuilder() {
                if (this.errorBuilder_ == null) {
                    this.errorBuilder_ = new SingleFieldBuilder<>(this.getError(), this.getParentForChildren(), this.isClean());
                    this.error_ = null;
                }

                return this.errorBuilder_;
            }
            private void buildPartial0(SendSmsCodeReply result) {
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    SendSmsCodeReply.writeRequestId(result, this.requestId_);
                }
                if ((from_bitField0_ & 2) != 0) {
                    SingleFieldBuilder<Errors.Error, Errors.Error.Builder, Errors.ErrorOrBuilder> errorBuilder = this.errorBuilder_;
                    SendSmsCodeReply.writeError(result, errorBuilder == null ? this.error_ : errorBuilder.build());
                    to_bitField0_ |= 1;
                }
                if ((from_bitField0_ & 4) != 0) {
                    SendSmsCodeReply.writeMsg(result, this.msg_);
                }
                if ((from_bitField0_ & 8) != 0) {
                    SingleFieldBuilder<SendSmsCodeResponse, SendSmsCodeResponse.Builder, SendSmsCodeResponseOrBuilder> dataBuilder = this.dataBuilder_;
                    SendSmsCodeReply.writeData(result, dataBuilder == null ? this.data_ : dataBuilder.build());
                    to_bitField0_ |= 2;
                }
                SendSmsCodeReply.writeBitField(result, SendSmsCodeReply.readBitField(result) | to_bitField0_);
            }

            public SendSmsCodeReply build() {
                SendSmsCodeReply result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }
        }
    }

    // 发送短信请求
    public static final class SendSmsCodeRequest extends GeneratedMessage implements SendSmsCodeRequestOrBuilder {
        // 数据
        private volatile Object requestId_;
        private volatile Object phone_;
        private volatile Object ticket_;
        private volatile Object rendstr_;
        private volatile Object refreshToken_;

        // 静态常量
        public static final int REQUESTID_FIELD_NUMBER = 1;
        public static final int PHONE_FIELD_NUMBER = 2;
        public static final int TICKET_FIELD_NUMBER = 3;
        public static final int RENDSTR_FIELD_NUMBER = 4;
        public static final int REFRESHTOKEN_FIELD_NUMBER = 5;
        private static final SendSmsCodeRequest DEFAULT_INSTANCE;
        private static final Parser<SendSmsCodeRequest> PARSER;
        private static final long serialVersionUID = 0L;

        // 静态方法
        public static SendSmsCodeRequest getDefaultInstance() {
            return SendSmsCodeRequest.DEFAULT_INSTANCE;
        }
        public static final Descriptors.Descriptor getDescriptor() {
            return Smscode.getRequestDescriptor();
        }
        public static Builder newBuilder() {
            return SendSmsCodeRequest.DEFAULT_INSTANCE.toBuilder();
        }
        public static SendSmsCodeRequest parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessage.parseDelimitedWithIOException(SendSmsCodeRequest.PARSER, input);
        }
        public static SendSmsCodeRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return SendSmsCodeRequest.PARSER.parseFrom(data);
        }
        public static Parser<SendSmsCodeRequest> parser() {
            return SendSmsCodeRequest.PARSER;
        }

        // 静态函数：读取
        public static Object readPhone(SendSmsCodeRequest message) {
            return message.phone_;
        }
        public static Object readRefreshToken(SendSmsCodeRequest message) {
            return message.refreshToken_;
        }
        public static Object readRendstr(SendSmsCodeRequest message) {
            return message.rendstr_;
        }
        public static Object readRequestId(SendSmsCodeRequest message) {
            return message.requestId_;
        }
        public static Object readTicket(SendSmsCodeRequest message) {
            return message.ticket_;
        }

        // 静态函数：写入
        public static void writePhone(SendSmsCodeRequest message, Object value) {
            message.phone_ = value;
        }
        public static void writeRefreshToken(SendSmsCodeRequest message, Object value) {
            message.refreshToken_ = value;
        }
        public static void writeRendstr(SendSmsCodeRequest message, Object value) {
            message.rendstr_ = value;
        }
        public static void writeRequestId(SendSmsCodeRequest message, Object value) {
            message.requestId_ = value;
        }
        public static void writeTicket(SendSmsCodeRequest message, Object value) {
            message.ticket_ = value;
        }

        // 静态构造函数、静态成员：解析器
        static {
            RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 29, 2, "", SendSmsCodeRequest.class.getName());
            DEFAULT_INSTANCE = new SendSmsCodeRequest();
            PARSER = new AbstractParser<>() {
                public SendSmsCodeRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extension) throws InvalidProtocolBufferException {
                    SendSmsCodeRequest.Builder builder = SendSmsCodeRequest.newBuilder();

                    try {
                        builder.mergeFrom(input, extension);
                    } catch (InvalidProtocolBufferException ex) {
                        throw ex.setUnfinishedMessage(builder.buildPartial());
                    } catch (UninitializedMessageException ex) {
                        throw ex.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                    } catch (IOException ex) {
                        throw (new InvalidProtocolBufferException(ex)).setUnfinishedMessage(builder.buildPartial());
                    }

                    return builder.buildPartial();
                }
            };
        }

        // 实例成员
        private byte memoizedIsInitialized;

        // 实例函数
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SendSmsCodeRequest)) {
                return super.equals(obj);
            }
            SendSmsCodeRequest other = (SendSmsCodeRequest) obj;
            if (!this.getRequestId().equals(other.getRequestId())) {
                return false;
            }
            if (!this.getPhone().equals(other.getPhone())) {
                return false;
            }
            if (!this.getTicket().equals(other.getTicket())) {
                return false;
            }
            if (!this.getRendstr().equals(other.getRendstr())) {
                return false;
            }
            if (!this.getRefreshToken().equals(other.getRefreshToken())) {
                return false;
            }
            return this.getUnknownFields().equals(other.getUnknownFields());
        }
        public String getPhone() {
            Object ref = this.phone_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                String s = ((ByteString) ref).toStringUtf8();
                this.phone_ = s;
                return s;
            }
        }
        public ByteString getPhoneBytes() {
            Object ref = this.phone_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.phone_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        public Parser<SendSmsCodeRequest> getParserForType() {
            return SendSmsCodeRequest.PARSER;
        }
        public String getRefreshToken() {
            Object ref = this.refreshToken_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                String s = ((ByteString) ref).toStringUtf8();
                this.refreshToken_ = s;
                return s;
            }
        }
        public ByteString getRefreshTokenBytes() {
            Object ref = this.refreshToken_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.refreshToken_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }
        public String getRendstr() {
            Object ref = this.rendstr_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                String s = ((ByteString) ref).toStringUtf8();
                this.rendstr_ = s;
                return s;
            }
        }
        public ByteString getRendstrBytes() {
            Object ref = this.rendstr_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.rendstr_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        public String getRequestId() {
            Object ref = this.requestId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                String s = ((ByteString) ref).toStringUtf8();
                this.requestId_ = s;
                return s;
            }
        }
        public ByteString getRequestIdBytes() {
            Object ref = this.requestId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.requestId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!GeneratedMessage.isStringEmpty(this.requestId_)) {
                    size += GeneratedMessage.computeStringSize(1, this.requestId_);
                }
                if (!GeneratedMessage.isStringEmpty(this.phone_)) {
                    size += GeneratedMessage.computeStringSize(2, this.phone_);
                }
                if (!GeneratedMessage.isStringEmpty(this.ticket_)) {
                    size += GeneratedMessage.computeStringSize(3, this.ticket_);
                }
                if (!GeneratedMessage.isStringEmpty(this.rendstr_)) {
                    size += GeneratedMessage.computeStringSize(4, this.rendstr_);
                }
                if (!GeneratedMessage.isStringEmpty(this.refreshToken_)) {
                    size += GeneratedMessage.computeStringSize(5, this.refreshToken_);
                }
                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }
        public String getTicket() {
            Object ref = this.ticket_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                String s = ((ByteString) ref).toStringUtf8();
                this.ticket_ = s;
                return s;
            }
        }
        public ByteString getTicketBytes() {
            Object ref = this.ticket_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.ticket_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + SendSmsCodeRequest.getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getRequestId().hashCode();
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getPhone().hashCode();
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getTicket().hashCode();
                hash = 37 * hash + 4;
                hash = 53 * hash + this.getRendstr().hashCode();
                hash = 37 * hash + 5;
                hash = 53 * hash + this.getRefreshToken().hashCode();
                hash = 29 * hash + this.getUnknownFields().hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return Smscode.getRequestFieldAccessorTable().ensureFieldAccessorsInitialized(SendSmsCodeRequest.class, Builder.class);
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
        public Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
            return new Builder(parent);
        }
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!GeneratedMessage.isStringEmpty(this.requestId_)) {
                GeneratedMessage.writeString(output, 1, this.requestId_);
            }
            if (!GeneratedMessage.isStringEmpty(this.phone_)) {
                GeneratedMessage.writeString(output, 2, this.phone_);
            }
            if (!GeneratedMessage.isStringEmpty(this.ticket_)) {
                GeneratedMessage.writeString(output, 3, this.ticket_);
            }
            if (!GeneratedMessage.isStringEmpty(this.rendstr_)) {
                GeneratedMessage.writeString(output, 4, this.rendstr_);
            }
            if (!GeneratedMessage.isStringEmpty(this.refreshToken_)) {
                GeneratedMessage.writeString(output, 5, this.refreshToken_);
            }
            this.getUnknownFields().writeTo(output);
        }

        // 构造函数
        private SendSmsCodeRequest(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.requestId_ = "";
            this.phone_ = "";
            this.ticket_ = "";
            this.rendstr_ = "";
            this.refreshToken_ = "";
            this.memoizedIsInitialized = -1;
        }
        private SendSmsCodeRequest() {
            this.requestId_ = "";
            this.phone_ = "";
            this.ticket_ = "";
            this.rendstr_ = "";
            this.refreshToken_ = "";
            this.memoizedIsInitialized = -1;
        }

        public SendSmsCodeRequest getDefaultInstanceForType() {
            return SendSmsCodeRequest.DEFAULT_INSTANCE;
        }
        public Builder newBuilderForType() {
            return SendSmsCodeRequest.newBuilder();
        }
        public Builder toBuilder() {
            return this == SendSmsCodeRequest.DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        // 静态子函数
        public static Builder newBuilder(SendSmsCodeRequest prototype) {
            return SendSmsCodeRequest.DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        public static SendSmsCodeRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extension) throws IOException {
            return GeneratedMessage.parseDelimitedWithIOException(SendSmsCodeRequest.PARSER, input, extension);
        }
        public static SendSmsCodeRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extension) throws InvalidProtocolBufferException {
            return SendSmsCodeRequest.PARSER.parseFrom(data, extension);
        }
        public static SendSmsCodeRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return SendSmsCodeRequest.PARSER.parseFrom(data);
        }
        public static SendSmsCodeRequest parseFrom(ByteString data, ExtensionRegistryLite extension) throws InvalidProtocolBufferException {
            return SendSmsCodeRequest.PARSER.parseFrom(data, extension);
        }
        public static SendSmsCodeRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return SendSmsCodeRequest.PARSER.parseFrom(data);
        }
        public static SendSmsCodeRequest parseFrom(byte[] data, ExtensionRegistryLite extension) throws InvalidProtocolBufferException {
            return SendSmsCodeRequest.PARSER.parseFrom(data, extension);
        }
        public static SendSmsCodeRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessage.parseWithIOException(SendSmsCodeRequest.PARSER, input);
        }
        public static SendSmsCodeRequest parseFrom(InputStream input, ExtensionRegistryLite extension) throws IOException {
            return GeneratedMessage.parseWithIOException(SendSmsCodeRequest.PARSER, input, extension);
        }
        public static SendSmsCodeRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessage.parseWithIOException(SendSmsCodeRequest.PARSER, input);
        }
        public static SendSmsCodeRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extension) throws IOException {
            return GeneratedMessage.parseWithIOException(SendSmsCodeRequest.PARSER, input, extension);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements SendSmsCodeRequestOrBuilder {
            // 数据
            private int bitField0_;
            private Object requestId_;
            private Object phone_;
            private Object ticket_;
            private Object rendstr_;
            private Object refreshToken_;

            public static final Descriptors.Descriptor getDescriptor() {
                return Smscode.getRequestDescriptor();
            }
            public Descriptors.Descriptor getDescriptorForType() {
                return Smscode.getRequestDescriptor();
            }
            public SendSmsCodeRequest buildPartial() {
                SendSmsCodeRequest result = new SendSmsCodeRequest(this);
                if (this.bitField0_ != 0) {
                    this.buildPartial0(result);
                }

                this.onBuilt();
                return result;
            }
            public SendSmsCodeRequest getDefaultInstanceForType() {
                return SendSmsCodeRequest.getDefaultInstance();
            }
            public String getPhone() {
                Object ref = this.phone_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.phone_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }
            public ByteString getPhoneBytes() {
                Object ref = this.phone_;
                ByteString b;
                if (ref instanceof String) {
                    b = ByteString.copyFromUtf8((String)ref);
                    this.phone_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }
            public String getRefreshToken() {
                Object ref = this.refreshToken_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.refreshToken_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }
            public ByteString getRefreshTokenBytes() {
                Object ref = this.refreshToken_;
                ByteString b;
                if (ref instanceof String) {
                    b = ByteString.copyFromUtf8((String)ref);
                    this.refreshToken_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }
            public String getRendstr() {
                Object ref = this.rendstr_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.rendstr_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }
            public ByteString getRendstrBytes() {
                Object ref = this.rendstr_;
                ByteString b;
                if (ref instanceof String) {
                    b = ByteString.copyFromUtf8((String)ref);
                    this.rendstr_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }
            public String getRequestId() {
                Object ref = this.requestId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.requestId_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }
            public ByteString getRequestIdBytes() {
                Object ref = this.requestId_;
                ByteString b;
                if (ref instanceof String) {
                    b = ByteString.copyFromUtf8((String)ref);
                    this.requestId_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }
            public String getTicket() {
                Object ref = this.ticket_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.ticket_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }
            public ByteString getTicketBytes() {
                Object ref = this.ticket_;
                ByteString b;
                if (ref instanceof String) {
                    b = ByteString.copyFromUtf8((String)ref);
                    this.ticket_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }
            public Builder setPhone(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.phone_ = value;
                    this.bitField0_ |= 2;
                    this.onChanged();
                    return this;
                }
            }
            public Builder setPhoneBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.phone_ = value;
                    this.bitField0_ |= 2;
                    this.onChanged();
                    return this;
                }
            }
            public Builder clearPhone() {
                this.phone_ = SendSmsCodeRequest.getDefaultInstance().getPhone();
                this.bitField0_ &= ~2;
                this.onChanged();
                return this;
            }
            public Builder setRefreshToken(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.refreshToken_ = value;
                    this.bitField0_ |= 16;
                    this.onChanged();
                    return this;
                }
            }
            public Builder setRefreshTokenBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.refreshToken_ = value;
                    this.bitField0_ |= 16;
                    this.onChanged();
                    return this;
                }
            }
            public Builder clearRefreshToken() {
                this.refreshToken_ = SendSmsCodeRequest.getDefaultInstance().getRefreshToken();
                this.bitField0_ &= ~16;
                this.onChanged();
                return this;
            }
            public Builder setRendstr(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.rendstr_ = value;
                    this.bitField0_ |= 8;
                    this.onChanged();
                    return this;
                }
            }
            public Builder setRendstrBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.rendstr_ = value;
                    this.bitField0_ |= 8;
                    this.onChanged();
                    return this;
                }
            }
            public Builder clearRendstr() {
                this.rendstr_ = SendSmsCodeRequest.getDefaultInstance().getRendstr();
                this.bitField0_ &= ~8;
                this.onChanged();
                return this;
            }
            public Builder setRequestId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.requestId_ = value;
                    this.bitField0_ |= 1;
                    this.onChanged();
                    return this;
                }
            }
            public Builder setRequestIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.requestId_ = value;
                    this.bitField0_ |= 1;
                    this.onChanged();
                    return this;
                }
            }
            public Builder clearRequestId() {
                this.requestId_ = SendSmsCodeRequest.getDefaultInstance().getRequestId();
                this.bitField0_ &= ~1;
                this.onChanged();
                return this;
            }
            public Builder setTicket(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.ticket_ = value;
                    this.bitField0_ |= 4;
                    this.onChanged();
                    return this;
                }
            }
            public Builder setTicketBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.ticket_ = value;
                    this.bitField0_ |= 4;
                    this.onChanged();
                    return this;
                }
            }
            public Builder clearTicket() {
                this.ticket_ = SendSmsCodeRequest.getDefaultInstance().getTicket();
                this.bitField0_ &= ~4;
                this.onChanged();
                return this;
            }
            public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return Smscode.getRequestFieldAccessorTable().ensureFieldAccessorsInitialized(SendSmsCodeRequest.class, Builder.class);
            }
            public final boolean isInitialized() {
                return true;
            }
            private Builder(AbstractMessage.BuilderParent parent) {
                super(parent);
                this.requestId_ = "";
                this.phone_ = "";
                this.ticket_ = "";
                this.rendstr_ = "";
                this.refreshToken_ = "";
            }
            public Builder mergeFrom(Message other) {
                if (other instanceof SendSmsCodeRequest) {
                    return this.mergeFrom((SendSmsCodeRequest)other);
                } else {
                    return super.mergeFrom(other);
                }
            }
            public Builder clear() {
                super.clear();
                this.bitField0_ = 0;
                this.requestId_ = "";
                this.phone_ = "";
                this.ticket_ = "";
                this.rendstr_ = "";
                this.refreshToken_ = "";
                return this;
            }

            // 函数
            public Builder mergeFrom(SendSmsCodeRequest other) {
                if (other == SendSmsCodeRequest.getDefaultInstance()) {
                    return this;
                }
                if (!other.getRequestId().isEmpty()) {
                    this.requestId_ = SendSmsCodeRequest.readRequestId(other);
                    this.bitField0_ |= 1;
                    this.onChanged();
                }
                if (!other.getPhone().isEmpty()) {
                    this.phone_ = SendSmsCodeRequest.readPhone(other);
                    this.bitField0_ |= 2;
                    this.onChanged();
                }
                if (!other.getTicket().isEmpty()) {
                    this.ticket_ = SendSmsCodeRequest.readTicket(other);
                    this.bitField0_ |= 4;
                    this.onChanged();
                }
                if (!other.getRendstr().isEmpty()) {
                    this.rendstr_ = SendSmsCodeRequest.readRendstr(other);
                    this.bitField0_ |= 8;
                    this.onChanged();
                }
                if (!other.getRefreshToken().isEmpty()) {
                    this.refreshToken_ = SendSmsCodeRequest.readRefreshToken(other);
                    this.bitField0_ |= 16;
                    this.onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                this.onChanged();
                return this;
            }
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                try {
                    extensionRegistry.getClass();
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();

                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.requestId_ = input.readStringRequireUtf8();
                                this.bitField0_ |= 1;
                                break;
                            case 18:
                                this.phone_ = input.readStringRequireUtf8();
                                this.bitField0_ |= 2;
                                break;
                            case 26:
                                this.ticket_ = input.readStringRequireUtf8();
                                this.bitField0_ |= 4;
                                break;
                            case 34:
                                this.rendstr_ = input.readStringRequireUtf8();
                                this.bitField0_ |= 8;
                                break;
                            case 42:
                                this.refreshToken_ = input.readStringRequireUtf8();
                                this.bitField0_ |= 16;
                                break;
                            default:
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.unwrapIOException();
                } finally {
                    this.onChanged();
                }

                return this;
            }

            // 构造函数
            private Builder() {
                this.requestId_ = "";
                this.phone_ = "";
                this.ticket_ = "";
                this.rendstr_ = "";
                this.refreshToken_ = "";
            }
            private void buildPartial0(SendSmsCodeRequest result) {
                int from_bitField0_ = this.bitField0_;
                if ((from_bitField0_ & 1) != 0) {
                    SendSmsCodeRequest.writeRequestId(result, this.requestId_);
                }
                if ((from_bitField0_ & 2) != 0) {
                    SendSmsCodeRequest.writePhone(result, this.phone_);
                }
                if ((from_bitField0_ & 4) != 0) {
                    SendSmsCodeRequest.writeTicket(result, this.ticket_);
                }
                if ((from_bitField0_ & 8) != 0) {
                    SendSmsCodeRequest.writeRendstr(result, this.rendstr_);
                }
                if ((from_bitField0_ & 16) != 0) {
                    SendSmsCodeRequest.writeRefreshToken(result, this.refreshToken_);
                }
            }

            public SendSmsCodeRequest build() {
                SendSmsCodeRequest result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }
        }
    }

    // 发送短信结果
    public static final class SendSmsCodeResponse extends GeneratedMessage implements SendSmsCodeResponseOrBuilder {
        // 数据
        private volatile Object phone_;
        private volatile Object sendResult_;

        // 静态常量
        public static final int PHONE_FIELD_NUMBER = 3;
        public static final int SENDRESULT_FIELD_NUMBER = 4;
        private static final SendSmsCodeResponse DEFAULT_INSTANCE;
        private static final Parser<SendSmsCodeResponse> PARSER;
        private static final long serialVersionUID = 0L;

        // 静态方法
        public static SendSmsCodeResponse getDefaultInstance() {
            return SendSmsCodeResponse.DEFAULT_INSTANCE;
        }
        public static final Descriptors.Descriptor getDescriptor() {
            return Smscode.getResponseDescriptor();
        }
        public static Builder newBuilder() {
            return SendSmsCodeResponse.DEFAULT_INSTANCE.toBuilder();
        }
        public static SendSmsCodeResponse parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessage.parseDelimitedWithIOException(SendSmsCodeResponse.PARSER, input);
        }
        public static SendSmsCodeResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return SendSmsCodeResponse.PARSER.parseFrom(data);
        }
        public static Parser<SendSmsCodeResponse> parser() {
            return SendSmsCodeResponse.PARSER;
        }

        // 静态函数
        public static Object readPhone(SendSmsCodeResponse message) {
            return message.phone_;
        }
        public static Object readSendResult(SendSmsCodeResponse message) {
            return message.sendResult_;
        }

        // 静态函数
        public static void writePhone(SendSmsCodeResponse message, Object value) {
            message.phone_ = value;
        }
        public static void writeSendResult(SendSmsCodeResponse message, Object value) {
            message.sendResult_ = value;
        }

        // 静态构造函数、静态成员：解析器
        static {
            RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 29, 2, "", SendSmsCodeResponse.class.getName());
            DEFAULT_INSTANCE = new SendSmsCodeResponse();
            PARSER = new AbstractParser<>() {
                public SendSmsCodeResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    SendSmsCodeResponse.Builder builder = SendSmsCodeResponse.newBuilder();

                    try {
                        builder.mergeFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException ex) {
                        throw ex.setUnfinishedMessage(builder.buildPartial());
                    } catch (UninitializedMessageException ex) {
                        throw ex.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                    } catch (IOException ex) {
                        throw (new InvalidProtocolBufferException(ex)).setUnfinishedMessage(builder.buildPartial());
                    }

                    return builder.buildPartial();
                }
            };
        }

        // 实例成员
        private byte memoizedIsInitialized;

        // 实例函数
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SendSmsCodeResponse)) {
                return super.equals(obj);
            }
            SendSmsCodeResponse other = (SendSmsCodeResponse) obj;
            if (!this.getPhone().equals(other.getPhone())) {
                return false;
            }
            if (!this.getSendResult().equals(other.getSendResult())) {
                return false;
            }
            return this.getUnknownFields().equals(other.getUnknownFields());
        }
        public String getPhone() {
            Object ref = this.phone_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                String s = ((ByteString) ref).toStringUtf8();
                this.phone_ = s;
                return s;
            }
        }
        public ByteString getPhoneBytes() {
            Object ref = this.phone_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.phone_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        public Parser<SendSmsCodeResponse> getParserForType() {
            return SendSmsCodeResponse.PARSER;
        }
        public String getSendResult() {
            Object ref = this.sendResult_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                String s = ((ByteString) ref).toStringUtf8();
                this.sendResult_ = s;
                return s;
            }
        }
        public ByteString getSendResultBytes() {
            Object ref = this.sendResult_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.sendResult_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!GeneratedMessage.isStringEmpty(this.phone_)) {
                    size += GeneratedMessage.computeStringSize(3, this.phone_);
                }
                if (!GeneratedMessage.isStringEmpty(this.sendResult_)) {
                    size += GeneratedMessage.computeStringSize(4, this.sendResult_);
                }
                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + SendSmsCodeResponse.getDescriptor().hashCode();
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getPhone().hashCode();
                hash = 37 * hash + 4;
                hash = 53 * hash + this.getSendResult().hashCode();
                hash = 29 * hash + this.getUnknownFields().hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return Smscode.getResponseFieldAccessorTable().ensureFieldAccessorsInitialized(SendSmsCodeResponse.class, Builder.class);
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
        public Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
            return new Builder(parent);
        }
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!GeneratedMessage.isStringEmpty(this.phone_)) {
                GeneratedMessage.writeString(output, 3, this.phone_);
            }
            if (!GeneratedMessage.isStringEmpty(this.sendResult_)) {
                GeneratedMessage.writeString(output, 4, this.sendResult_);
            }
            this.getUnknownFields().writeTo(output);
        }

        // 构造函数
        private SendSmsCodeResponse(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.phone_ = "";
            this.sendResult_ = "";
            this.memoizedIsInitialized = -1;
        }
        private SendSmsCodeResponse() {
            this.phone_ = "";
            this.sendResult_ = "";
            this.memoizedIsInitialized = -1;
        }

        public SendSmsCodeResponse getDefaultInstanceForType() {
            return SendSmsCodeResponse.DEFAULT_INSTANCE;
        }
        public Builder newBuilderForType() {
            return SendSmsCodeResponse.newBuilder();
        }
        public Builder toBuilder() {
            return this == SendSmsCodeResponse.DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        // 静态子函数
        public static Builder newBuilder(SendSmsCodeResponse prototype) {
            return SendSmsCodeResponse.DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        public static SendSmsCodeResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessage.parseDelimitedWithIOException(SendSmsCodeResponse.PARSER, input, extensionRegistry);
        }
        public static SendSmsCodeResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return SendSmsCodeResponse.PARSER.parseFrom(data, extensionRegistry);
        }
        public static SendSmsCodeResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return SendSmsCodeResponse.PARSER.parseFrom(data);
        }
        public static SendSmsCodeResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return SendSmsCodeResponse.PARSER.parseFrom(data, extensionRegistry);
        }
        public static SendSmsCodeResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return SendSmsCodeResponse.PARSER.parseFrom(data);
        }
        public static SendSmsCodeResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return SendSmsCodeResponse.PARSER.parseFrom(data, extensionRegistry);
        }
        public static SendSmsCodeResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessage.parseWithIOException(SendSmsCodeResponse.PARSER, input);
        }
        public static SendSmsCodeResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessage.parseWithIOException(SendSmsCodeResponse.PARSER, input, extensionRegistry);
        }
        public static SendSmsCodeResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessage.parseWithIOException(SendSmsCodeResponse.PARSER, input);
        }
        public static SendSmsCodeResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessage.parseWithIOException(SendSmsCodeResponse.PARSER, input, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements SendSmsCodeResponseOrBuilder {
            // 数据
            private int bitField0_;
            private Object phone_;
            private Object sendResult_;

            public static final Descriptors.Descriptor getDescriptor() {
                return Smscode.getResponseDescriptor();
            }
            public Descriptors.Descriptor getDescriptorForType() {
                return Smscode.getResponseDescriptor();
            }
            public SendSmsCodeResponse build() {
                SendSmsCodeResponse result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }
            public SendSmsCodeResponse buildPartial() {
                SendSmsCodeResponse result = new SendSmsCodeResponse(this);
                if (this.bitField0_ != 0) {
                    this.buildPartial0(result);
                }
                this.onBuilt();
                return result;
            }
            public SendSmsCodeResponse getDefaultInstanceForType() {
                return SendSmsCodeResponse.getDefaultInstance();
            }
            public String getPhone() {
                Object ref = this.phone_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.phone_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }
            public ByteString getPhoneBytes() {
                Object ref = this.phone_;
                ByteString b;
                if (ref instanceof String) {
                    b = ByteString.copyFromUtf8((String)ref);
                    this.phone_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }
            public Builder setPhone(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.phone_ = value;
                    this.bitField0_ |= 1;
                    this.onChanged();
                    return this;
                }
            }
            public Builder setPhoneBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.phone_ = value;
                    this.bitField0_ |= 1;
                    this.onChanged();
                    return this;
                }
            }
            public Builder clearPhone() {
                this.phone_ = SendSmsCodeResponse.getDefaultInstance().getPhone();
                this.bitField0_ &= ~1;
                this.onChanged();
                return this;
            }
            public String getSendResult() {
                Object ref = this.sendResult_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.sendResult_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }
            public ByteString getSendResultBytes() {
                Object ref = this.sendResult_;
                ByteString b;
                if (ref instanceof String) {
                    b = ByteString.copyFromUtf8((String)ref);
                    this.sendResult_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }
            public Builder setSendResult(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.sendResult_ = value;
                    this.bitField0_ |= 2;
                    this.onChanged();
                    return this;
                }
            }
            public Builder setSendResultBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.sendResult_ = value;
                    this.bitField0_ |= 2;
                    this.onChanged();
                    return this;
                }
            }
            public Builder clearSendResult() {
                this.sendResult_ = SendSmsCodeResponse.getDefaultInstance().getSendResult();
                this.bitField0_ &= ~2;
                this.onChanged();
                return this;
            }
            public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return Smscode.getResponseFieldAccessorTable().ensureFieldAccessorsInitialized(SendSmsCodeResponse.class, Builder.class);
            }
            public final boolean isInitialized() {
                return true;
            }

            // 构造函数
            private Builder() {
                this.phone_ = "";
                this.sendResult_ = "";
            }
            private Builder(AbstractMessage.BuilderParent parent) {
                super(parent);
                this.phone_ = "";
                this.sendResult_ = "";
            }

            // 函数
            public Builder mergeFrom(SendSmsCodeResponse other) {
                if (other == SendSmsCodeResponse.getDefaultInstance()) {
                    return this;
                }
                if (!other.getPhone().isEmpty()) {
                    this.phone_ = SendSmsCodeResponse.readPhone(other);
                    this.bitField0_ |= 1;
                    this.onChanged();
                }
                if (!other.getSendResult().isEmpty()) {
                    this.sendResult_ = SendSmsCodeResponse.readSendResult(other);
                    this.bitField0_ |= 2;
                    this.onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                this.onChanged();
                return this;
            }
            public Builder mergeFrom(Message other) {
                if (other instanceof SendSmsCodeResponse) {
                    return this.mergeFrom((SendSmsCodeResponse)other);
                } else {
                    return super.mergeFrom(other);
                }
            }
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                try {
                    extensionRegistry.getClass();
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 26:
                                this.phone_ = input.readStringRequireUtf8();
                                this.bitField0_ |= 1;
                                break;
                            case 34:
                                this.sendResult_ = input.readStringRequireUtf8();
                                this.bitField0_ |= 2;
                                break;

                            default:
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.unwrapIOException();
                } finally {
                    this.onChanged();
                }
                return this;
            }

            private void buildPartial0(SendSmsCodeResponse result) {
                int from_bitField0_ = this.bitField0_;
                if ((from_bitField0_ & 1) != 0) {
                    SendSmsCodeResponse.writePhone(result, this.phone_);
                }
                if ((from_bitField0_ & 2) != 0) {
                    SendSmsCodeResponse.writeSendResult(result, this.sendResult_);
                }
            }

            public Builder clear() {
                super.clear();
                this.bitField0_ = 0;
                this.phone_ = "";
                this.sendResult_ = "";
                return this;
            }
        }
    }
}
