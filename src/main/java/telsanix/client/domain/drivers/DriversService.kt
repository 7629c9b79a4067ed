package telsanix.client.domain.drivers

/** The client's drivers, as the driver-management screens name their list type. */
interface DriversService {
    typealias ListType = unnamed.DriverListType
}
