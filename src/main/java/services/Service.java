package services;

/**
 * Service type with no fields or methods.
 */
public class Service {
}
