package unnamed

/** Provides the component that [module] makes. */
class ComponentFactory(private val module: ComponentModule) : ComponentProvider {
    override fun provide(): ComponentInstance = module.instance()
}
