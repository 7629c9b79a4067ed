package unnamed

/** The second, third and fourth services that a [DependencyProvider] hands on beside its navigation model. */
interface SecondaryService

interface TertiaryService

interface QuaternaryService

/** What a [DataSource] tells about its configuration. */
interface SourceMetadata

/** The one constant that [ConstantsHolder] holds. */
enum class ConstantValue { DEFAULT }
