/*
 * Holds the protobuf schema descriptor for the resource.discovery messages and services, plus the
 * descriptors and field accessor tables behind reflection on ResourceRequest, Listing and
 * ListingList. At class initialization it first checks that the protobuf runtime is compatible. It
 * then builds the file descriptor from embedded serialized data, with Common's descriptor as a
 * dependency, and indexes the message types in order. NationalServiceGrpc reads getDescriptor to
 * locate its service.
 */
package resource.discovery;

public final class ResourceDiscovery {
  private ResourceDiscovery() {}
  static {
    // This throws during class initialization if the protobuf runtime on the classpath is
    // incompatible. In that case no descriptor is ever built.
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 28,
      /* patch= */ 2,
      /* suffix= */ "",
      ResourceDiscovery.class.getName());
  }
  /**
   * No extensions are registered, so this is empty; the ExtensionRegistry overload casts its
   * argument and delegates here.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * These static finals are package-private and assigned once in the static block below.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_resource_discovery_ResourceRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_resource_discovery_ResourceRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_resource_discovery_Listing_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_resource_discovery_Listing_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_resource_discovery_ListingList_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_resource_discovery_ListingList_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "\n+resource/discovery/resource_discovery" +
      ".proto\022\022resource.discovery\032\037resource/dis" +
      "covery/common.proto\"@\n\017ResourceRequest\022\r" +
      "\n\005scope\030\001 \001(\t\022\014\n\004city\030\002 \001(\t\022\020\n\010category" +
      "\030\003 \001(\t\"x\n\007Listing\022\n\n\002id\030\001 \001(\t\022\014\n\004name\030\002 " +
      "\001(\t\022\017\n\007address\030\003 \001(\t\022\023\n\013description\030\004 \001(" +
      "\t\022\r\n\005scope\030\005 \001(\t\022\014\n\004city\030\006 \001(\t\022\020\n\010catego" +
      "ry\030\007 \001(\t\"<\n\013ListingList\022-\n\010listings\030\001 \003" +
      "(\0132\033.resource.discovery.Listing2f\n\014Local" +
      "Service\022V\n\016QueryResources\022#.resource.dis" +
      "covery.ResourceRequest\032\037.resource.discov" +
      "ery.ListingList2f\n\014StateService\022V\n\016Query" +
      "Resources\022#.resource.discovery.ResourceR" +
      "equest\032\037.resource.discovery.ListingList2" +
      "i\n\017NationalService\022V\n\016QueryResources\022#.r" +
      "esource.discovery.ResourceRequest\032\037.reso" +
      "urce.discovery.ListingListB\026\n\022resource.d" +
      "iscoveryP\001b\006proto3"
    };
    // The dependency array must contain Common's descriptor, because the schema imports types from
    // it; building fails if a dependency cannot be resolved.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          resource.discovery.Common.getDescriptor(),
        });
    // The indices 0, 1 and 2 follow the order in which message types appear in the schema. Each
    // accessor table's names are camel-cased field names, from which reflection finds getters such
    // as getScope.
    internal_static_resource_discovery_ResourceRequest_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_resource_discovery_ResourceRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_resource_discovery_ResourceRequest_descriptor,
        new String[] { "Scope", "City", "Category", });
    internal_static_resource_discovery_Listing_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_resource_discovery_Listing_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_resource_discovery_Listing_descriptor,
        new String[] { "Id", "Name", "Address", "Description", "Scope", "City", "Category", });
    internal_static_resource_discovery_ListingList_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_resource_discovery_ListingList_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_resource_discovery_ListingList_descriptor,
        new String[] { "Listings", });
    // This is called only after every accessor table exists, and it finalizes feature resolution
    // for the whole file.
    descriptor.resolveAllFeaturesImmutable();
    // Calling this forces Common's class initialization to have run before this class is used.
    resource.discovery.Common.getDescriptor();
  }

}
