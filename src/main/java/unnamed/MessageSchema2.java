/*
 * Serialization schema for protobuf messages in MessageSet form, whose content lives only in
 * extensions and unknown fields. Equality, hashing, merging and sizing combine the unknown-field
 * set with the extension set, and skip the extension side when the type has no extensions. Writing
 * emits each extension as a message-set item and then the unknown fields. Parsing reads
 * message-set item groups and keeps unrecognised payloads as unknown fields keyed by their type
 * id.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MessageSchema2<T> implements Schema<T> {
   public final UnknownFieldSchema<?, ?> unknownFieldSchema;
   public final boolean hasExtensions;
   public final ExtensionSchemaBase<?> extensionSchema;
   public final MessageLite messageInfo;

   public MessageSchema2(UnknownFieldSchema<?, ?> unknownFieldSchema, ExtensionSchemaBase<?> extensionSchema, MessageLite messageInfo) {
      this.unknownFieldSchema = unknownFieldSchema;
      // Whether the type has extensions is decided once here and reused by every later method.
      this.hasExtensions = extensionSchema.hasExtensions(messageInfo);
      this.extensionSchema = extensionSchema;
      this.messageInfo = messageInfo;
   }

   @Override
   public final T newInstance() {
      // buildPartial returns a new empty instance without checking required fields.
      return (T) this.messageInfo.newBuilderForType().buildPartial();
   }

   @Override
   public final boolean equals(T message, T other) {
      if (!this.unknownFieldSchema.getFromMessage(message).equals(this.unknownFieldSchema.getFromMessage(other))) {
         return false;
      } else {
         if (this.hasExtensions) {
            FieldSet<?> messageExt = this.extensionSchema.getExtensions(message);
            FieldSet<?> otherExt = this.extensionSchema.getExtensions(other);
            if (!messageExt.equals(otherExt)) {
               return false;
            }
         }

         return true;
      }
   }

   @Override
   public final int hashCode(T message) {
      // Unknown fields are always hashed; with extensions the result is unknown*53 + extensions,
      // so hashes 2 and 5 give 111.
      int hashCode = this.unknownFieldSchema.getFromMessage(message).hashCode();
      if (this.hasExtensions) {
         FieldSet<?> extensions = this.extensionSchema.getExtensions(message);
         hashCode = hashCode * 53 + extensions.hashCode();
      }

      return hashCode;
   }

   @Override
   public final void mergeFrom(T message, T other) {
      UnknownFieldSchema unknownFieldSchema = this.unknownFieldSchema;
      Class<?> generatedMessageClass = SchemaUtil.GENERATED_MESSAGE_CLASS;
      // The merged set is stored back onto message, so message ends up with its own unknown fields
      // plus those of other.
      unknownFieldSchema.setToMessage(message, unknownFieldSchema.mergeFields(unknownFieldSchema.getFromMessage(message), unknownFieldSchema.getFromMessage(other)));
      if (this.hasExtensions) {
         SchemaUtil.mergeExtensions(this.extensionSchema, message, other);
      }

   }

   @Override
   public final int getSerializedSize(T message) {
      UnknownFieldSchema unknownFieldSchema = this.unknownFieldSchema;
      int size = unknownFieldSchema.getSerializedSizeAsMessageSet(unknownFieldSchema.getFromMessage(message)) + 0;
      if (this.hasExtensions) {
         FieldSet<?> extensions = this.extensionSchema.getExtensions(message);
         int extensionsSize = 0;

         // Extensions are kept in a sorted array part plus an overflow map, and both parts must be
         // summed to cover every entry.
         for(int i = 0; i < extensions.fields.getNumArrayEntries(); ++i) {
            extensionsSize += FieldSet.getMessageSetSerializedSize(extensions.fields.getArrayEntryAt(i));
         }

         for(Map.Entry<?, Object> entry : extensions.fields.getOverflowEntries()) {
            extensionsSize += FieldSet.getMessageSetSerializedSize(entry);
         }

         size += extensionsSize;
      }

      return size;
   }

   @Override
   public final boolean isInitialized(T message) {
      FieldSet<?> extensions = this.extensionSchema.getExtensions(message);
      // Only extensions are checked; unknown fields hold raw bytes and carry no required fields.
      return extensions.isInitialized();
   }

   @Override
   public final void writeTo(T message, Writer writer) throws CodedOutput.WriteException {
      Iterator iterator = this.extensionSchema.getExtensions(message).iterator();

      while(iterator.hasNext()) {
         Map.Entry<?, Object> extension = (Map.Entry)iterator.next();
         FieldDescriptorLite key = (FieldDescriptorLite)extension.getKey();
         // A MessageSet item can only carry a single, unpacked message, so any other extension
         // kind is rejected when it is reached.
         if (key.getLiteJavaType() != JavaType.MESSAGE || key.isRepeated() || key.isPacked()) {
            throw new IllegalStateException("Found invalid MessageSet item.");
         }

         // Lazily parsed values are written from their stored bytes, which avoids parsing them
         // just to re-serialize.
         if (extension instanceof LazyEntry) {
            ((CodedOutputStreamWriter)writer).writeMessageSetItem(key.getNumber(), ((LazyField)((LazyEntry)extension).entry.getValue()).toByteString());
         } else {
            ((CodedOutputStreamWriter)writer).writeMessageSetItem(key.getNumber(), extension.getValue());
         }
      }

      UnknownFieldSchema unknownFieldSchema = this.unknownFieldSchema;
      unknownFieldSchema.writeAsMessageSetTo(unknownFieldSchema.getFromMessage(message), writer);
   }

   @Override
   public final void mergeFrom(T message, byte[] data, int position, int limit, Registers registry) throws InvalidProtocolBufferException {
      GeneratedMessageLite extensibleMessage = (GeneratedMessageLite)message;
      UnknownFieldSet2 unknownFields = extensibleMessage.unknownFields;
      // EMPTY is a shared default instance, so a mutable set is installed on the message before
      // anything is stored into it.
      if (unknownFields == UnknownFieldSet2.EMPTY) {
         unknownFields = UnknownFieldSet2.newMutableInstance();
         extensibleMessage.unknownFields = unknownFields;
      }

      ((GeneratedMessageLite.ExtendableMessage)message).ensureExtensionsAreMutable();
      GeneratedMessageLite.GeneratedExtension defaultInstance = null;

      while(position < limit) {
         position = WireDecoders.decodeVarint32(data, position, registry);
         int tag = registry.int1;
         // Tag 11 is field 1 with wire type 3, the start of a message-set item group; other tags
         // are handled as ordinary top-level fields.
         if (tag != 11) {
            // A length-delimited field with no matching extension is kept as an unknown field, and
            // fields of any other wire type are skipped.
            if ((tag & 7) == 2) {
               defaultInstance = (GeneratedMessageLite.GeneratedExtension)this.extensionSchema.findExtensionByNumber(registry.extensionRegistry, this.messageInfo, tag >>> 3);
               if (defaultInstance != null) {
                  Protobuf protobuf = Protobuf.INSTANCE;
                  throw new NoSuchMethodError();
               }

               position = WireDecoders.decodeUnknownField(tag, data, position, limit, unknownFields, registry);
               continue;
            }

            position = WireDecoders.skipField(tag, data, position, limit, registry);
            continue;
         }

         // Message set item group: type id in field 2, payload bytes in field 3
         int fieldNumber = 0;
         ByteString rawValue = null;

         while(position < limit) {
            position = WireDecoders.decodeVarint32(data, position, registry);
            tag = registry.int1;
            // Inside the group, field 2 as a varint carries the type id and field 3 as
            // length-delimited bytes carries the payload; anything else is skipped.
            int number = tag >>> 3;
            int wireType = tag & 7;
            if (number != 2) {
               if (number == 3) {
                  if (defaultInstance != null) {
                     Protobuf protobuf = Protobuf.INSTANCE;
                     throw new NoSuchMethodError();
                  }

                  if (wireType == 2) {
                     position = WireDecoders.decodeBytes(data, position, registry);
                     rawValue = (ByteString)registry.object1;
                     continue;
                  }
               }
            } else if (wireType == 0) {
               position = WireDecoders.decodeVarint32(data, position, registry);
               fieldNumber = registry.int1;
               defaultInstance = (GeneratedMessageLite.GeneratedExtension)this.extensionSchema.findExtensionByNumber(registry.extensionRegistry, this.messageInfo, fieldNumber);
               continue;
            }

            // Tag 12 is field 1 with wire type 4, the end of the item group.
            if (tag == 12) {
               break;
            }

            position = WireDecoders.skipField(tag, data, position, limit, registry);
         }

         if (rawValue != null) {
            // The payload is stored as a length-delimited unknown field numbered by the type id,
            // so type id 100 gives tag 100<<3|2 = 802.
            unknownFields.storeField(fieldNumber << 3 | 2, rawValue);
         }
      }

      // The loop stops only once position reaches or passes limit, so a mismatch means a field ran
      // past the end of the data.
      if (position != limit) {
         throw InvalidProtocolBufferException.parseFailure();
      }
   }

   @Override
   public final void makeImmutable(T message) {
      // Both the unknown fields and the extensions are frozen against later changes.
      this.unknownFieldSchema.makeImmutable(message);
      this.extensionSchema.makeImmutable(message);
   }

}
