package unnamed;

/**
 * Descreve uma colecao: tamanho, estado e configuracao.
 */
public interface Collection2 {
    /**
     * Configuration, size and readiness are each supplied by the implementing collection.
     */
    CollectionConfig getConfig();

    int getSize();

    boolean isReady();
}
