// Stand-in for elephant-bird 4.5's com.twitter.data.proto.Misc: the jar's copy is protoc 2.4 output and
// does not load on protobuf-java 2.3.0 (no MessageOrBuilder). elephant-bird's ProtobufToPig asks
// CountedMap for its descriptor at every message-typed field, so the Pig loaders and *ProtobufBytesToTuple
// UDFs need it. This copy is found first because target/classes precedes the jars on the classpath.
// Only the descriptor is given: no message of the project has a CountedMap field.
package com.twitter.data.proto;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.DescriptorValidationException;
import com.google.protobuf.Descriptors.FileDescriptor;

public final class Misc {

  public static final class CountedMap {

    private static final Descriptor DESCRIPTOR;

    static {
      DescriptorProto countedMap = DescriptorProto.newBuilder().setName("CountedMap")
          .addField(field("key", 1, FieldDescriptorProto.Type.TYPE_STRING))
          .addField(field("value", 2, FieldDescriptorProto.Type.TYPE_INT64)).build();
      FileDescriptorProto file = FileDescriptorProto.newBuilder().setName("misc.proto")
          .setPackage("com.twitter.data.proto").addMessageType(countedMap).build();
      try {
        DESCRIPTOR = FileDescriptor.buildFrom(file, new FileDescriptor[0]).findMessageTypeByName("CountedMap");
      } catch (DescriptorValidationException e) {
        throw new ExceptionInInitializerError(e);
      }
    }

    private static FieldDescriptorProto field(String name, int number, FieldDescriptorProto.Type type) {
      return FieldDescriptorProto.newBuilder().setName(name).setNumber(number).setType(type)
          .setLabel(FieldDescriptorProto.Label.LABEL_OPTIONAL).build();
    }

    public static Descriptor getDescriptor() {
      return DESCRIPTOR;
    }
  }
}
