package usecase;

/**
 * Analysis use case type, which analysis configs name as their target class.
 */
public class AnalysisUseCase {
}
